/*
 * Converts sticker service replies into a set of completion callbacks that can be attached to one
 * controller result. Each callback sees every result and acts only on its own case: a success
 * result with status OK, a success result with status ERROR, or a failure carrying an exception.
 * progressCallback opens a progress dialog as soon as it is created and closes it when the result
 * arrives, marking success only for an OK status.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import android.content.Context;

import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.service.sticker.StickerExceptionCallback;
import kr.co.talvatix.between.sdk.service.sticker.StickerResponseCallback;
import kr.co.talvatix.between.sdk.service.sticker.protocol.CStatus;
import kr.co.talvatix.between.sdk.service.sticker.protocol.StickerResponse;
import kr.co.talvatix.between.sdk.service.sticker.protocol.StickerResult;
import kr.co.talvatix.concurrent.CompleteCallback;

public final class StickerCallbacks {
    /**
     * Fires only for a successful result whose sticker status is OK; failures and ERROR statuses
     * are left to the other callbacks.
     */
    public static CompleteCallback<CControllerResult> successCallback(final StickerResponseCallback callback) {
        return new CompleteCallback<CControllerResult>() {
            @Override
            public void onComplete(CControllerResult value) {
                if (value.isSuccess()) {
                    // The result is assumed to be a StickerResponse wrapping a StickerResult, so
                    // its status can be read.
                    StickerResponse<StickerResult<?>> response = (StickerResponse<StickerResult<?>>) value.getResult();
                    if (response.getResult().getStatus() == CStatus.OK) {
                        callback.onResponse(response);
                    }
                }
            }
        };
    }

    public static CompleteCallback<CControllerResult> exceptionCallback(final StickerExceptionCallback callback) {
        return new CompleteCallback<CControllerResult>() {
            @Override
            public void onComplete(CControllerResult value) {
                // Non-client exceptions are wrapped as ErrorType.UNKNOWN, so the listener always
                // receives a BetweenClientException.
                if (value.isFailure()) {
                    Exception exception = value.getException();
                    if (exception instanceof BetweenClientException) {
                        callback.onException((BetweenClientException) exception);
                    } else {
                        callback.onException(BetweenClientException.ErrorType.UNKNOWN.wrap(exception));
                    }
                }
            }
        };
    }

    /**
     * Covers the case where the call itself succeeded but the server reported status ERROR, the
     * counterpart of successCallback.
     */
    public static CompleteCallback<CControllerResult> errorCallback(final StickerResponseCallback callback) {
        return new CompleteCallback<CControllerResult>() {
            @Override
            public void onComplete(CControllerResult value) {
                if (value.isSuccess()) {
                    StickerResponse<StickerResult<?>> response = (StickerResponse<StickerResult<?>>) value.getResult();
                    if (response.getResult().getStatus() == CStatus.ERROR) {
                        callback.onResponse(response);
                    }
                }
            }
        };
    }


    /**
     * The dialog is shown when this factory is called, not when the callback fires, so it should
     * be created right before the request starts.
     */
    public static CompleteCallback<CControllerResult> progressCallback(Context context) {
        final CoupleProgressDialog dialog = new CoupleProgressDialog(context);
        // Any exception from show() is swallowed, so a dialog that cannot be shown does not stop
        // the callback from being returned.
        try {
            dialog.show();
        } catch (Exception ignore) {
        }
        return new CompleteCallback<CControllerResult>() {
            @Override
            public void onComplete(CControllerResult value) {
                // Marks success only for a successful result with status OK; a failure or an ERROR
                // status both close the dialog as failed.
                if (value.isSuccess() && ((StickerResponse<StickerResult<?>>) value.getResult()).getResult().getStatus() == CStatus.OK) {
                    dialog.dismissWithSuccess();
                } else {
                    dialog.dismissWithFail();
                }
            }
        };
    }
}
