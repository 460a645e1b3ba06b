/*
 * Unwraps a future's CControllerResult for code that wants the API response directly and handles
 * the task's exception itself.
 */
package kr.co.talvatix.android.couple.controller;

import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public final class CControllerResults {

    /**
     * The API response a task returned; the exception it threw is thrown again.
     */
    @SuppressWarnings("unchecked")
    public static <T> APIResponse<T> getAPIResponse(Object futureResult) throws Exception {
        // A value that is not a CControllerResult throws ClassCastException here. The cast to
        // APIResponse<T> below is unchecked, so a wrong T only shows up where the body is read.
        CControllerResult result = (CControllerResult) futureResult;
        if (result.isFailure()) {
            throw result.getException();
        }
        return (APIResponse<T>) result.getResult();
    }

    public static <T> APIResponse<T> toResponse(Object result) throws Exception {
        return getAPIResponse(result);
    }

    private CControllerResults() {
    }
}
