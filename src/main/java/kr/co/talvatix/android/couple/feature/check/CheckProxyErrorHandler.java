/*
 * Shows an alert dialog for a failed check response. onResponse takes the CError from the
 * response, and showError maps its numeric code through CErrorCode to a localized message that
 * embeds the error id, then opens a dialog with an error title and a close button.
 */
package kr.co.talvatix.android.couple.feature.check;

import android.content.Context;
import android.content.res.Resources;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.between.sdk.service.check.CheckResponseCallback;
import kr.co.talvatix.between.sdk.service.check.protocol.CError;
import kr.co.talvatix.between.sdk.service.check.protocol.CheckResponse;
import kr.co.talvatix.between.sdk.service.check.protocol.CheckResult;
import kr.co.talvatix.between.sdk.service.sticker.protocol.CErrorCode;

public class CheckProxyErrorHandler<T> implements CheckResponseCallback<CheckResult<T>> {

    /**
     * Used both for string resources and to build the dialog, so it must be a context that can
     * show dialogs, such as an Activity.
     */
    private final Context context;

    public CheckProxyErrorHandler(Context c) {
        context = c;
    }

    @Override
    public void onResponse(CheckResponse<CheckResult<T>> response) {
        // Any exception while reading the response or building the dialog, such as a null result
        // or null error, is caught, so this callback never throws to its caller.
        try {
            CheckResult<T> result = response.getResult();
            CError cError = result.getError();
            showError(cError);
        } catch (Exception e) {

        }
    }

    private void showError(CError cError) {
        final Resources resources = this.context.getResources();

        String errorString;
        String errorId   = cError.getErrorId();
        // The Integer code is unboxed here, so a null code throws and ends in the catch in
        // onResponse.
        CErrorCode errorCode = CErrorCode.fromErrorCode(cError.getErrorCode().intValue());

        // Each listed code picks its own string resource and every resource gets errorId as its
        // format argument; any code not listed here falls to the unknown-error message.
        switch (errorCode) {
            case NOT_FOUND:
                errorString = resources.getString(R.string.common_string_err_not_found, errorId);
                break;
            case BAD_REQUEST:
                errorString = resources.getString(R.string.common_string_err_bad_request, errorId);
                break;
            case FORBIDDEN:
                errorString = resources.getString(R.string.common_string_err_forbidden, errorId);
                break;
            case UNAUTHORIZED:
                errorString = resources.getString(R.string.common_string_err_unauthorized, errorId);
                break;
            case INVALID_RECEIPT:
                errorString = resources.getString(R.string.common_string_err_invalid_receipt, errorId);
                break;
            case INTERNAL_SERVER_ERROR:
                errorString = resources.getString(R.string.common_string_err_internal_server, errorId);
                break;
            case MAINTENANCE:
                errorString = resources.getString(R.string.common_string_err_maintenance, errorId);
                break;
            default:
                errorString = resources.getString(R.string.common_string_err_unknown, errorId);
                break;
        }

        // Title and button use resource ids, while the message is the already formatted string.
        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(this.context);
        builder.setTitle(R.string.common_string_error);
        builder.setMessage(errorString);
        builder.setPositiveButton(R.string.common_btn_close, null);
        builder.show();
    }
}
