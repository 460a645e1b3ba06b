/*
 * Binds the tab icon, premium icon, play icon, play icon backdrop and right divider of an
 * EmoticonStickerKeyboardTabIndicator. When built with one argument, it searches within the
 * indicator view itself. All five views are required, so a layout missing any id fails at
 * construction. unbind nulls them and rejects a second call.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public class EmoticonStickerKeyboardTabIndicator_ViewBinding implements Unbinder {
  private EmoticonStickerKeyboardTabIndicator target;

  public EmoticonStickerKeyboardTabIndicator_ViewBinding(EmoticonStickerKeyboardTabIndicator target) {
    // The indicator is both target and source, so its own layout must contain all five ids.
    this(target, target);
  }

  @Override
  public void unbind() {
    EmoticonStickerKeyboardTabIndicator target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.icon = null;
    target.premiumIcon = null;
    target.playIcon = null;
    target.playIconBack = null;
    target.rightDivider = null;
  }

  public EmoticonStickerKeyboardTabIndicator_ViewBinding(EmoticonStickerKeyboardTabIndicator target,
      View source) {
    this.target = target;

    // The icon must be a ThemeDraweeView, the three overlay icons must be ThemeImageViews and the
    // divider must be a ThemeView. A view of another class under the same id throws.
    target.icon = Utils.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_tab_icon, "field 'icon'", ThemeDraweeView.class);
    target.premiumIcon = Utils.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_tab_premium_icon, "field 'premiumIcon'", ThemeImageView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_tab_play_icon, "field 'playIcon'", ThemeImageView.class);
    target.playIconBack = Utils.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_tab_play_icon_back, "field 'playIconBack'", ThemeImageView.class);
    target.rightDivider = Utils.findRequiredViewAsType(source, R.id.right_divider, "field 'rightDivider'", ThemeView.class);
  }
}
