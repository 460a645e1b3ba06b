/*
 * Turns a finished controller task into calls of an SDK APIResponseCallback, a progress dialog or
 * an error dialog. Every callback starts from responseOf, which yields the task's APIResponse only
 * when the task returned one without throwing; null stands for a request that got no answer.
 * onSuccess passes on answers without an exception and onFailure passes on answers with one, so a
 * task that threw reaches neither of them. filteredErrorDialog covers both the null case and the
 * server error. The other factories return one of these unchanged.
 */
package kr.co.talvatix.android.couple.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import kr.co.talvatix.android.couple.R;

import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.concurrent.CompleteCallback;

/**
 * Adapters from a controller result to an API response callback.
 */
public final class CAPIResponseCallbacks {

    /**
     * Called with the response when the request got an answer without an error.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static CompleteCallback<CControllerResult> onSuccess(final APIResponseCallback callback) {
        // A null response, from a task that threw or returned something other than an APIResponse,
        // is dropped here, and so is a server error; only a clean answer reaches the callback.
        return result -> {
            APIResponse response = responseOf(result);
            if (response != null && response.getException() == null) {
                callback.onResponse(response);
            }
        };
    }

    /**
     * Called with the response when the server answered with an error.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static CompleteCallback<CControllerResult> onFailure(final APIResponseCallback callback) {
        // A task that threw gives a null response and is ignored here, so a network failure needs
        // another callback, such as errorDialog, to be reported.
        return result -> {
            APIResponse response = responseOf(result);
            if (response != null && response.getException() != null) {
                callback.onResponse(response);
            }
        };
    }

    /**
     * As onSuccess, while the activity is still showing.
     */
    @SuppressWarnings("rawtypes")
    public static CompleteCallback<CControllerResult> onSuccessBoundTo(final Activity activity, final APIResponseCallback callback) {
        // Built once and reused on each completion. The wrapper only adds the finishing check, so
        // a result that arrives after the activity began finishing never reaches the callback.
        final CompleteCallback<CControllerResult> success = onSuccess(callback);
        return result -> {
            if (!activity.isFinishing()) {
                success.onComplete(result);
            }
        };
    }

    /**
     * Returns onSuccess's callback as is.
     */
    @SuppressWarnings("rawtypes")
    public static CompleteCallback<CControllerResult> success(APIResponseCallback callback) {
        return onSuccess(callback);
    }

    @SuppressWarnings("rawtypes")
    public static CompleteCallback<CControllerResult> successCallback(APIResponseCallback callback) {
        return onSuccess(callback);
    }

    @SuppressWarnings("rawtypes")
    public static CompleteCallback<CControllerResult> error(APIResponseCallback callback) {
        return onFailure(callback);
    }

    /**
     * The progress dialog appears when this is called, not when the request ends, so call it as
     * the request is submitted.
     */
    public static CompleteCallback<CControllerResult> progress(Context context) {
        return CCallbacks.progressDialog(context);
    }

    @SuppressWarnings("rawtypes")
    public static CompleteCallback<CControllerResult> wrap(APIResponseCallback callback) {
        return onSuccess(callback);
    }

    @SuppressWarnings("rawtypes")
    public static CompleteCallback<CControllerResult> wrap(Context context, APIResponseCallback callback) {
        return onSuccess(callback);
    }

    @SuppressWarnings("rawtypes")
    public static CompleteCallback<CControllerResult> create(Context context, APIResponseCallback callback) {
        return onSuccess(callback);
    }

    @SuppressWarnings("rawtypes")
    public static CompleteCallback<CControllerResult> wrapFailure(APIResponseCallback callback) {
        return onFailure(callback);
    }

    /**
     * Tells which failed requests get a dialog: one the server refused (shouldShowErrorDialog) or
     * one that got no answer (shouldShowFailureDialog, with a null response).
     */
    public interface APIResponseDialogCallback {

        /**
         * Asked with null when the task threw or returned no APIResponse; returning false skips
         * the network-error dialog.
         */
        @SuppressWarnings("rawtypes")
        boolean shouldShowFailureDialog(APIResponse response);

        /**
         * Asked with the refused answer; returning false skips the dialog that shows its error
         * code's message.
         */
        @SuppressWarnings("rawtypes")
        boolean shouldShowErrorDialog(APIResponse response);
    }

    /**
     * A dialog with the message of a failed request.
     */
    public static CompleteCallback<CControllerResult> errorDialog(Context context) {
        // A null filter shows a dialog for every failed request.
        return filteredErrorDialog(context, null);
    }

    public static CompleteCallback<CControllerResult> errorCallback(Context context) {
        return errorDialog(context);
    }

    public static CompleteCallback<CControllerResult> defaultCallback(Context context) {
        return errorDialog(context);
    }

    public static CompleteCallback<CControllerResult> errorDialogWithCallback(Context context, APIResponseDialogCallback filter) {
        return filteredErrorDialog(context, filter);
    }

    @SuppressWarnings("rawtypes")
    public static CompleteCallback<CControllerResult> filteredErrorDialog(final Context context, final APIResponseDialogCallback filter) {
        return result -> {
            APIResponse response = responseOf(result);
            int messageResId;
            // No server answer at all: the task threw or returned something else, so the network
            // error message is used.
            if (response == null) {
                if (filter != null && !filter.shouldShowFailureDialog(null)) {
                    return;
                }
                messageResId = R.string.error_msg_network;
            } else if (response.getException() != null) {
                if (filter != null && !filter.shouldShowErrorDialog(response)) {
                    return;
                }
                // For example, an answer whose code ErrorCode.fromExceptionCode maps to
                // INVALID_TOKEN shows error_cause_invalid_token, and a code with no case in
                // messageResId shows error_cause_unknown.
                messageResId = ErrorCodes.messageResId(ErrorCodes.fromResponse(response));
            } else {
                // A successful answer needs no dialog.
                return;
            }
            // A finishing activity can no longer host a dialog, so none is shown; any other
            // context gets the dialog.
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.common_title_error)
                        .setMessage(messageResId)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        };
    }

    @SuppressWarnings("rawtypes")
    static APIResponse responseOf(CControllerResult result) {
        // The result counts as a response only when the task did not throw and returned an
        // APIResponse; anything else gives null. The method is package-private so that
        // CAPIResponseUtil and CCallbacks can share it.
        return result.isSuccess() && result.getResult() instanceof APIResponse ? (APIResponse) result.getResult() : null;
    }

    private CAPIResponseCallbacks() {
    }
}
