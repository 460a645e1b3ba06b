/*
 * Maps a server answer to an ErrorCode, and that code to a string resource for dialogs and toasts.
 * fromResponse reads the code from the answer's exception, and messageResId picks the string,
 * falling back to error_cause_unknown for any code without its own case. Both
 * CAPIResponseCallbacks and CCallbacks use this path.
 */
package kr.co.talvatix.android.couple.controller;

import android.content.Context;
import android.widget.Toast;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.sdk.service.api.model.CExceptionResult;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

/**
 * The error code of a server answer and the message shown for it.
 */
public final class ErrorCodes {

    /**
     * UNKNOWN when the answer carries no error code.
     */
    public static ErrorCode fromResponse(APIResponse<?> response) {
        // A null response and a response without an exception are treated alike.
        CExceptionResult exception = response == null ? null : response.getException();
        // For example, an exception with no error object gives UNKNOWN, which messageResId turns
        // into error_cause_unknown.
        if (exception == null || exception.getError() == null) {
            return ErrorCode.UNKNOWN;
        }
        // How the server's code becomes an enum value is decided by ErrorCode.fromExceptionCode.
        return ErrorCode.fromExceptionCode(exception.getError().getCode());
    }

    public static Toast makeToast(Context context, ErrorCode errorCode, int duration) {
        // The toast is returned unshown; the caller must call show(), as CCallbacks does.
        return Toast.makeText(context, messageResId(errorCode), duration);
    }

    public static Toast createMessage(Context context, ErrorCode errorCode, int duration) {
        return makeToast(context, errorCode, duration);
    }

    static int messageResId(ErrorCode errorCode) {
        // A null errorCode throws NullPointerException at this switch.
        switch (errorCode) {
            case ALREADY_CREATED_USER:
                return R.string.error_cause_already_created_user;
            case ELEMENT_NOT_FOUND:
                return R.string.error_cause_element_not_found;
            case INSUFFICIENT_PERMISSION:
                return R.string.error_cause_insufficient_permission;
            case INVALID_TOKEN:
                return R.string.error_cause_invalid_token;
            case MAINTENANCE:
                return R.string.error_cause_maintenance;
            case PASSWORD_NOT_MATCH:
                return R.string.error_cause_password_not_match;
            case PENDING_RELATION_REQ_EXISTS:
                return R.string.error_cause_pending_relation_req_exists;
            case RELATIONSHIP_EXISTS:
                return R.string.error_cause_relationship_exists;
            case REVOKED_TOKEN:
                return R.string.error_cause_revoked_token;
            case THREAD_EXISTS:
                return R.string.error_cause_thread_exists;
            // These last three codes use common_error strings rather than error_cause ones.
            case EXPIRED_TOKEN:
                return R.string.common_error_expired_token;
            case INACTIVATED_RELATIONSHIP:
                return R.string.common_error_inactivated_relationship;
            case UPGRADE_RELOGIN_NEEDED:
                return R.string.common_error_upgrade_relogin_needed;
            // UNKNOWN and every other code without its own case get the generic message.
            default:
                return R.string.error_cause_unknown;
        }
    }

    private ErrorCodes() {
    }
}
