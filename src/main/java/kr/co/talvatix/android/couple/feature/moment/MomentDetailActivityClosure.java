/*
 * Caps the comment text in the emoticon keyboard's edit text at 1000 characters. Each change that
 * stays within the limit is remembered, and a change that goes past it shows an alert and puts the
 * remembered text back, rendered with emoticon spans.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.support.v7.app.AlertDialog;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

class MomentDetailActivityClosure extends TextWatcherAdapter {
    final MomentDetailActivity activity;
    // Last text within the length limit, restored when the limit is exceeded
    private String lastValidText = "";

    MomentDetailActivityClosure(final MomentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Example: pasting into 990 characters so that s reaches 1001 takes this branch, and the
        // alert shows the limit 1000 formatted into the message.
        if (s.length() > 1000) {
            new AlertDialog.Builder(this.activity).setTitle(R.string.common_dialog_alert_title).setMessage(String.format(this.activity.getString(R.string.moment_comment_length_exceed), 1000)).setPositiveButton(R.string.common_button_ok, (dialog, which) -> dialog.dismiss()).show();
            // Restores the remembered text, rendered through EmoticonUtils at scale 0.73 and not
            // the rejected text, so the box returns to its last accepted content.
            this.activity.emoticonKeyboardToolbar.getEditText().setText(EmoticonUtils.createEmoticonsSpannableString(this.activity.getBaseContext(), Strings.nullToEmpty(this.lastValidText), 0.73f, 1));
            this.activity.emoticonKeyboardToolbar.getEditText().setSelection(start);
        }
        else {
            // Only texts of at most 1000 characters are stored, so the restored text itself never
            // exceeds the limit.
            this.lastValidText = s.toString();
        }
    }
}
