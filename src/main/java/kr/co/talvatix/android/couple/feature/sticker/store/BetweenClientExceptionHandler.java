/*
 * Turns a sticker SDK client exception into a long toast whose text is chosen by the exception's
 * error type, using the context given at construction.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.content.Context;
import android.widget.Toast;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.service.sticker.StickerExceptionCallback;

public class BetweenClientExceptionHandler implements StickerExceptionCallback {

    private final Context context;

    public BetweenClientExceptionHandler(Context context) {
        this.context = context;
    }

    /**
     * Any exception thrown while showing the toast is caught and dropped, so this callback never
     * throws back into its caller.
     */
    @Override
    public void onException(BetweenClientException e) {
        try {
            showErrorMessage(e);
        } catch (Exception e1) {
            // ignore
        }
    }

    private void showErrorMessage(BetweenClientException e) {
        // NETWORK, PROCESS and PROTOCOL each get their own message; every other error type falls
        // through to the undefined-error message.
        switch (e.getErrorType()) {
            case NETWORK:
                Toast.makeText(context, R.string.sticker_common_error_message_network, Toast.LENGTH_LONG).show();
                break;
            case PROCESS:
                Toast.makeText(context, R.string.sticker_common_error_message_process, Toast.LENGTH_LONG).show();
                break;
            case PROTOCOL:
                Toast.makeText(context, R.string.sticker_common_error_message_protocol, Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(context, R.string.sticker_common_error_message_undefined, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
