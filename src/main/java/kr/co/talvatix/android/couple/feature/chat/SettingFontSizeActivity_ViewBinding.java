/*
 * Finds the toolbar, the sample received and sent text bubbles, the chat background, the seek bar
 * and the default button of a SettingFontSizeActivity, writes them into its fields and nulls them
 * on unbind. Each lookup is required, so the layout must hold every id with a matching view type,
 * or construction throws IllegalStateException naming the field.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveTextBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendTextBubble;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class SettingFontSizeActivity_ViewBinding implements Unbinder {
  private SettingFontSizeActivity target;

  public SettingFontSizeActivity_ViewBinding(SettingFontSizeActivity target) {
    // Uses the window's decor view as the search root, which covers the activity's whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingFontSizeActivity_ViewBinding(SettingFontSizeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.receiveBubble = Utils.findRequiredViewAsType(source, R.id.setting_fontsize_recv_message, "field 'receiveBubble'", ReceiveTextBubble.class);
    target.sendBubble = Utils.findRequiredViewAsType(source, R.id.setting_fontsize_send_message, "field 'sendBubble'", SendTextBubble.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.setting_fontsize_background, "field 'background'", ChattingBackgroundView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.setting_fontsize_seekbar, "field 'seekBar'", SeekBar.class);
    target.defaultButton = Utils.findRequiredViewAsType(source, R.id.setting_fontsize_default, "field 'defaultButton'", Button.class);
  }

  @Override
  public void unbind() {
    SettingFontSizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes unbind usable only once; a repeat call reaches the null
    // check above and throws.
    this.target = null;

    target.toolbar = null;
    target.receiveBubble = null;
    target.sendBubble = null;
    target.background = null;
    target.seekBar = null;
    target.defaultButton = null;
  }
}
