package droom.daro.mediation.sdk.init2;

import com.skydoves.sandwich.ApiResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

/**
 * Converts [ApiResponse.Failure] to [FetchResult].
 */
public abstract class ApiFailureMapper {

    /**
     * Converts [ApiResponse.Failure] to [FetchResult].
     *
     * Preserves the HTTP status code and server error body message for error responses,
     * and the exception message (or the exception's class name) for exception failures.
     */
    public static final FetchResult toErrorResponse(ApiResponse.Failure failure) {
        // HTTP error responses keep the status code and the server's error body as the reason.
        if (failure instanceof ApiResponse.Failure.Error) {
            ApiResponse.Failure.Error error = (ApiResponse.Failure.Error) failure;
            Integer httpCode = error.getStatusCode().getCode();
            String body;
            // Reading the body can throw, and any failure there becomes a null reason instead of
            // escaping the mapper.
            try {
                ResponseBody errorBody = error.getErrorBody();
                body = errorBody != null ? errorBody.string() : null;
            } catch (Throwable e) {
                body = null;
            }
            // A null, empty or whitespace-only body is reported as no reason at all.
            String reason = body != null && !StringsKt.isBlank(body) ? body : null;
            return new FetchResult(false, httpCode, null, reason, null);
        } else if (failure instanceof ApiResponse.Failure.Exception) {
            // Exception failures have no HTTP code. The message falls back to the exception's
            // simple class name, so this field is never null.
            ApiResponse.Failure.Exception exception = (ApiResponse.Failure.Exception) failure;
            String message = exception.getException().getMessage();
            return new FetchResult(false, null, null, null, message != null ? message : exception.getException().getClass().getSimpleName());
        } else {
            // Any other Failure subtype is rejected.
            throw new NoWhenBranchMatchedException();
        }
    }
}
