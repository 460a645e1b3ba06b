/*
 * Binds the memo editor's KeyboardControlLayout, text field, draft button, emoticon and date
 * buttons, and the write-together label, icon and button from the activity window. unbind then
 * nulls all of them. Lookups run in order, and the first missing or mistyped id throws, leaving
 * the earlier fields already set.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;

public class MemoEditActivity_ViewBinding implements Unbinder {
    private MemoEditActivity target;

    public MemoEditActivity_ViewBinding(MemoEditActivity target) {
        // Searches the window's decor view, so this needs the content view in place first.
        this(target, target.getWindow().getDecorView());
    }

    public MemoEditActivity_ViewBinding(MemoEditActivity target, View source) {
        this.target = target;

        target.keyboardControlLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_control_layout, "field 'keyboardControlLayout'", KeyboardControlLayout.class);
        target.contentEditText = Utils.findRequiredViewAsType(source, R.id.keyboard_content_edit_text, "field 'contentEditText'", ThemeEditText.class);
        target.draftButton = Utils.findRequiredViewAsType(source, R.id.memo_draft_button, "field 'draftButton'", MemoDraftButton.class);
        target.emoticonButton = Utils.findRequiredViewAsType(source, R.id.keyboard_emoticon_button, "field 'emoticonButton'", ThemeImageView.class);
        target.changeDateButton = Utils.findRequiredViewAsType(source, R.id.change_date_button, "field 'changeDateButton'", ThemeImageView.class);
        target.editTogetherLabel = Utils.findRequiredViewAsType(source, R.id.button_write_together_text, "field 'editTogetherLabel'", TextView.class);
        target.editTogetherIcon = Utils.findRequiredViewAsType(source, R.id.button_write_together_icon, "field 'editTogetherIcon'", ImageView.class);
        // The write-together button is kept as a plain View, while its label and icon are typed.
        // They are three separate ids, so changing the label or icon does not change the button
        // view itself.
        target.editTogetherButton = Utils.findRequiredView(source, R.id.button_write_together, "field 'editTogetherButton'");
    }

    @Override
    public void unbind() {
        MemoEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any repeated unbind throw.
        this.target = null;

        target.keyboardControlLayout = null;
        target.contentEditText = null;
        target.draftButton = null;
        target.emoticonButton = null;
        target.changeDateButton = null;
        target.editTogetherLabel = null;
        target.editTogetherIcon = null;
        target.editTogetherButton = null;
    }
}
