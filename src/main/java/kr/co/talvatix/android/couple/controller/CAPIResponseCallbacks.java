package kr.co.talvatix.android.couple.controller;

import android.app.Activity;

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
        final CompleteCallback<CControllerResult> success = onSuccess(callback);
        return result -> {
            if (!activity.isFinishing()) {
                success.onComplete(result);
            }
        };
    }

    @SuppressWarnings("rawtypes")
    static APIResponse responseOf(CControllerResult result) {
        return result.isSuccess() && result.getResult() instanceof APIResponse ? (APIResponse) result.getResult() : null;
    }

    private CAPIResponseCallbacks() {
    }
}
