/*
 * Binds the pager, two dividers, tab strip, sticker-store button with its divider and new badge,
 * and a blocker view of an EmoticonStickerKeyboard. When built with one argument, it searches
 * inside the keyboard itself. Every lookup is required, so one missing id stops construction.
 * unbind nulls all eight fields and throws if it is called again.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.main.SwipeDisableViewPager;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public class EmoticonStickerKeyboard_ViewBinding implements Unbinder {
  private EmoticonStickerKeyboard target;

  public EmoticonStickerKeyboard_ViewBinding(EmoticonStickerKeyboard target) {
    // The keyboard is both target and source, so all eight ids must sit within its own view tree.
    this(target, target);
  }

  @Override
  public void unbind() {
    EmoticonStickerKeyboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tabContent = null;
    target.upperDivider = null;
    target.rowDivider = null;
    target.tabIndicator = null;
    target.stickerStoreButton = null;
    target.stickerStoreButtonDivider = null;
    target.stickerStoreNewBadge = null;
    target.blocker = null;
  }

  public EmoticonStickerKeyboard_ViewBinding(EmoticonStickerKeyboard target, View source) {
    this.target = target;

    // tabContent must be a SwipeDisableViewPager and not just any pager. tabIndicator must be a
    // RecyclerView.
    target.tabContent = Utils.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_tab_content, "field 'tabContent'", SwipeDisableViewPager.class);
    target.upperDivider = Utils.findRequiredViewAsType(source, R.id.upper_divider, "field 'upperDivider'", ThemeView.class);
    target.rowDivider = Utils.findRequiredViewAsType(source, R.id.row_divider, "field 'rowDivider'", ThemeView.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_tab_indicator, "field 'tabIndicator'", RecyclerView.class);
    // The store button is typed as the same EmoticonStickerKeyboardTabIndicator class that the
    // tab-indicator binding fills, so a plain view under this id throws.
    target.stickerStoreButton = Utils.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_stickerstore, "field 'stickerStoreButton'", EmoticonStickerKeyboardTabIndicator.class);
    target.stickerStoreButtonDivider = Utils.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_stickerstore_divider, "field 'stickerStoreButtonDivider'", ThemeView.class);
    // The badge and the blocker are plain Views, so only their presence is checked.
    target.stickerStoreNewBadge = Utils.findRequiredView(source, R.id.emoticon_sticker_keyboard_stickerstore_newbadge, "field 'stickerStoreNewBadge'");
    target.blocker = Utils.findRequiredView(source, R.id.emoticon_sticker_keyboard_blocker, "field 'blocker'");
  }
}
