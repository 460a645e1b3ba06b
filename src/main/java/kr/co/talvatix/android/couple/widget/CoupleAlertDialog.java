package kr.co.talvatix.android.couple.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The app's alert dialogs.
 */
public final class CoupleAlertDialog {

    private CoupleAlertDialog() {
    }

    public static class Builder extends AlertDialog.Builder {

        private float messageTextSize;

        public Builder(Context context) {
            super(context);
        }

        public Builder setTitleResource(int titleId) {
            setTitle(titleId);
            return this;
        }

        public Builder setMessageResource(int messageId) {
            setMessage(messageId);
            return this;
        }

        /**
         * In sp; applied when the dialog is shown with show2().
         */
        public Builder setMessageTextSize(float size) {
            messageTextSize = size;
            return this;
        }

        /**
         * Shows the dialog with the message text size set on this builder.
         */
        public AlertDialog show2() {
            AlertDialog dialog = show();
            TextView message = dialog.findViewById(android.R.id.message);
            if (messageTextSize > 0 && message != null) {
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageTextSize);
            }
            return dialog;
        }
    }
}
