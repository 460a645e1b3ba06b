/*
 * Builds and shows the dialog used to report community content: a title, a single-line text field
 * and OK/Cancel buttons. OK stays disabled while the field is empty. When OK is pressed, the
 * dialog, the button id and the field itself go to the caller's listener. Cancel has no handler,
 * so it only closes the dialog.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

public final class CommunityUtil {
    private CommunityUtil() {}

    /**
     * Receives the EditText rather than its text, so the listener reads and trims the reason
     * itself.
     */
    public interface OnReportDialogClickListener {
        void onClick(DialogInterface dialog, int which, EditText editText);
    }

    public static void showReportDialog(final Context context, final OnReportDialogClickListener listener) {
        final View customView =
            LayoutInflater.from(context).inflate(R.layout.alert_dialog_custom_edittext, null, false);
        // Looks up the standard android.R.id.edit view in the inflated layout. The layout must
        // contain it as a ThemeEditText, or the methods below fail.
        final ThemeEditText text = ButterKnife.findById(customView, android.R.id.edit);
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.community_comment_report_title)
                                                                   .setView(customView)
                                                                   .setPositiveButton(R.string.common_button_ok,
                                                                       new DialogInterface.OnClickListener() {
                                                                           @Override
                                                                           public void onClick(final DialogInterface dialog, final int which) {
                                                                               // A null listener is allowed; OK then only closes
                                                                               // the dialog.
                                                                               if (listener != null) {
                                                                                   listener.onClick(dialog, which, text);
                                                                               }
                                                                           }
                                                                       })
                                                                   .setNegativeButton(R.string.common_button_cancel,
                                                                       null)
                                                                   .create();
        // Caps the reason at 1,000 characters. setFilters replaces any filters the layout declared
        // rather than adding to them.
        text.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1_000)});
        text.setSingleLine();
        text.setHint(R.string.community_comment_report_hint);
        text.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable s) {
                super.afterTextChanged(s);
                // Runs on every edit. For example, typing "a" enables OK, and deleting that
                // character disables it again.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(text.length() > 0);
            }
        });
        dialog.show();
        // AlertDialog creates its buttons only when shown, so getButton would return null before
        // show(). The field starts empty, so OK starts disabled.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    }
}
