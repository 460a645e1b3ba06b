/*
 * Binds the divider, input background, edit text, emoticon button and send button of an
 * EmoticonKeyboardToolbar, using the toolbar as its own search root. unbind nulls them again.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public class EmoticonKeyboardToolbar_ViewBinding implements Unbinder {
  private EmoticonKeyboardToolbar target;

  public EmoticonKeyboardToolbar_ViewBinding(EmoticonKeyboardToolbar target) {
    // Each of the five required ids is looked up under the toolbar itself, so its children must be
    // inflated before this call.
    this(target, target);
  }

  public EmoticonKeyboardToolbar_ViewBinding(EmoticonKeyboardToolbar target, View source) {
    this.target = target;

    target.rowDivider = Utils.findRequiredViewAsType(source, R.id.row_divider, "field 'rowDivider'", ThemeView.class);
    target.inputBackground = Utils.findRequiredViewAsType(source, R.id.keyboard_input_background, "field 'inputBackground'", ThemeFrameLayout.class);
    // ChattingKeyboardToolbar's binding uses the same keyboard_content_edit_text,
    // keyboard_emoticon_button and keyboard_send_button ids. Here they are checked as
    // ThemeEditText, ThemeImageView and ThemeButton instead.
    target.editText = Utils.findRequiredViewAsType(source, R.id.keyboard_content_edit_text, "field 'editText'", ThemeEditText.class);
    target.emoticonButton = Utils.findRequiredViewAsType(source, R.id.keyboard_emoticon_button, "field 'emoticonButton'", ThemeImageView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.keyboard_send_button, "field 'sendButton'", ThemeButton.class);
  }

  @Override
  public void unbind() {
    EmoticonKeyboardToolbar target = this.target;
    // Clearing the reference first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowDivider = null;
    target.inputBackground = null;
    target.editText = null;
    target.emoticonButton = null;
    target.sendButton = null;
  }
}
