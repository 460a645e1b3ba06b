/*
 * Shows a dialog for a failed sticker server response. The response result is cast to a
 * StickerResult, its CError's numeric code is mapped to a CErrorCode, and a localized message with
 * the error id filled in is shown under a common title with a single OK button. Any exception on
 * the way is caught and dropped, and then no dialog appears; one example is a result that is not a
 * StickerResult.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.content.Context;
import android.content.res.Resources;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.Dialogs;
import kr.co.talvatix.between.sdk.service.sticker.StickerResponseCallback;
import kr.co.talvatix.between.sdk.service.sticker.protocol.CError;
import kr.co.talvatix.between.sdk.service.sticker.protocol.CErrorCode;
import kr.co.talvatix.between.sdk.service.sticker.protocol.StickerResponse;
import kr.co.talvatix.between.sdk.service.sticker.protocol.StickerResult;

public class StickerErrorHandler<Result> implements StickerResponseCallback<Result> {

    private final Context context;

    public StickerErrorHandler(Context context) {
        this.context = context;
    }

    /**
     * The class is generic over the result type, but the cast assumes the result object is a
     * StickerResult; a mismatch throws ClassCastException, which the catch below absorbs.
     */
    @Override
    public void onResponse(StickerResponse<Result> result) {
        try {
            showErrorDialog(((StickerResult) result.getResult()).getError());
        } catch (Exception e) {
            // ignore
        }
    }

    private void showErrorDialog(CError cError) {
        Resources res = context.getResources();

        // The error id is the format argument of every message, so each string resource can show
        // it to the user.
        String errorId = cError.getErrorId();
        CErrorCode errorCode = CErrorCode.fromErrorCode(cError.getErrorCode());
        // The empty starting value never reaches the dialog, because every branch of the switch,
        // default included, assigns a message.
        String errorMessage = "";
        switch (errorCode) {
            case BAD_REQUEST:
                errorMessage = res.getString(R.string.sticker_error_message_bad_request, errorId);
                break;
            case UNAUTHORIZED:
                errorMessage = res.getString(R.string.sticker_error_message_unauthorized, errorId);
                break;
            case FORBIDDEN:
                errorMessage = res.getString(R.string.sticker_error_message_forbidden, errorId);
                break;
            case NOT_FOUND:
                errorMessage = res.getString(R.string.sticker_error_message_not_found, errorId);
                break;
            case MAINTENANCE:
                errorMessage = res.getString(R.string.sticker_error_message_maintenance, errorId);
                break;
            case INVALID_RECEIPT:
                errorMessage = res.getString(R.string.sticker_error_message_invalid_reciept, errorId);
                break;
            case INTERNAL_SERVER_ERROR:
                errorMessage = res.getString(R.string.sticker_error_message_internal_server_error, errorId);
                break;
            // Codes not listed above fall back to the default message, which still carries the
            // error id.
            default:
                errorMessage = res.getString(R.string.sticker_error_message_default, errorId);
                break;
        }
        // The dialog is built after the switch, so its title and button are the same for every
        // code and only the message varies.
        Dialogs.DialogBuilder dialogBuilder = Dialogs.builder(context);
        dialogBuilder.setTitle(R.string.sticker_error_title_default);
        dialogBuilder.setMessage(errorMessage);
        dialogBuilder.setPositiveButton(R.string.common_ok);
        dialogBuilder.show();
    }
}
