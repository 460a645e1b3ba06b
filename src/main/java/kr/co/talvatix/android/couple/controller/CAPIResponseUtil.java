package kr.co.talvatix.android.couple.controller;

import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

/**
 * Reads a controller result as an API request's outcome.
 */
public final class CAPIResponseUtil {

    /**
     * True when the request got no answer or the server answered with an error.
     */
    @SuppressWarnings("rawtypes")
    public static boolean isFailure(CControllerResult result) {
        APIResponse response = CAPIResponseCallbacks.responseOf(result);
        return response == null || response.getException() != null;
    }

    private CAPIResponseUtil() {
    }
}
