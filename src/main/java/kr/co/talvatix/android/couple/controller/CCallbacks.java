/*
 * Builds callbacks that show a progress dialog or a toast for a controller request. The progress
 * factories show their dialog the moment they are called, which on Android must happen on the main
 * thread, and the callback they return dismisses it once the result arrives. Success means
 * responseOf found an APIResponse without an exception. exceptionHandler looks only at whether the
 * task threw.
 */
package kr.co.talvatix.android.couple.controller;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.concurrent.CompleteCallback;

/**
 * Common callbacks of a controller request: progress and error display.
 */
public final class CCallbacks {

    /**
     * Shows a progress dialog until the request ends; a failure is shown as a toast.
     */
    @SuppressWarnings("rawtypes")
    public static CompleteCallback<CControllerResult> progressWithErrors(final Activity activity) {
        // Shown now, before the request runs; the returned callback is what dismisses it.
        final CoupleProgressDialog dialog = new CoupleProgressDialog(activity);
        dialog.show();
        return result -> {
            APIResponse response = CAPIResponseCallbacks.responseOf(result);
            if (response != null && response.getException() == null) {
                dialog.dismissWithSuccess();
                return;
            }
            // Reached both for a server error and for a task that threw; the dialog is closed
            // before the toast in either case.
            dialog.dismissWithFail();
            // A response here carries an exception, so its error code picks the message; null
            // means no answer and gets the network error text.
            if (response != null) {
                ErrorCodes.makeToast(activity, ErrorCodes.fromResponse(response), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Shows a progress dialog until the request ends.
     */
    public static CompleteCallback<CControllerResult> progressDialog(Context context) {
        final CoupleProgressDialog dialog = new CoupleProgressDialog(context);
        dialog.show();
        return result -> {
            // responseOf only reads the stored result, so its two calls here give the same answer.
            if (CAPIResponseCallbacks.responseOf(result) != null && CAPIResponseCallbacks.responseOf(result).getException() == null) {
                dialog.dismissWithSuccess();
            } else {
                dialog.dismissWithFail();
            }
        };
    }

    /**
     * progressCallback, loginProgressDialog and loadingDialog each return progressDialog's
     * callback.
     */
    public static CompleteCallback<CControllerResult> progressCallback(Context context) {
        return progressDialog(context);
    }

    public static CompleteCallback<CControllerResult> loginProgressDialog(Context context) {
        return progressDialog(context);
    }

    public static CompleteCallback<CControllerResult> loadingDialog(Context context) {
        return progressDialog(context);
    }

    /**
     * A toast when the request got no answer.
     */
    public static CompleteCallback<CControllerResult> exceptionHandler(final Context context) {
        return result -> {
            // Only a thrown exception counts here; a server answer that carries an error code
            // passes silently.
            if (result.isFailure()) {
                Toast.makeText(context, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
            }
        };
    }

    public static CompleteCallback<CControllerResult> defaultCallback(Context context) {
        return exceptionHandler(context);
    }

    public static CompleteCallback<CControllerResult> create(Context context) {
        return exceptionHandler(context);
    }

    private CCallbacks() {
    }
}
