/*
 * Binds three tab buttons and three badge views of StickerStoreTabBarView by id and nulls them all
 * on unbind; the view is its own search root.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class StickerStoreTabBarView_ViewBinding implements Unbinder {
  private StickerStoreTabBarView target;

  @UiThread
  public StickerStoreTabBarView_ViewBinding(StickerStoreTabBarView target) {
    this(target, target);
  }

  @UiThread
  public StickerStoreTabBarView_ViewBinding(StickerStoreTabBarView target, View source) {
    this.target = target;

    // Buttons are checked to be ThemeTextView and throw IllegalStateException if the found view
    // has another type.
    target.buttonTop = Utils.findRequiredViewAsType(source, R.id.sticker_store_tab_top_button, "field 'buttonTop'", ThemeTextView.class);
    target.buttonNew = Utils.findRequiredViewAsType(source, R.id.sticker_store_tab_new_button, "field 'buttonNew'", ThemeTextView.class);
    target.buttonEvent = Utils.findRequiredViewAsType(source, R.id.sticker_store_tab_event_button, "field 'buttonEvent'", ThemeTextView.class);
    // Badges use the untyped lookup, so any View type is accepted, but the id must still exist or
    // binding throws.
    target.badgeTop = Utils.findRequiredView(source, R.id.sticker_store_tab_top_badge, "field 'badgeTop'");
    target.badgeNew = Utils.findRequiredView(source, R.id.sticker_store_tab_new_badge, "field 'badgeNew'");
    target.badgeEvent = Utils.findRequiredView(source, R.id.sticker_store_tab_event_badge, "field 'badgeEvent'");
  }

  @CallSuper
  @Override
  public void unbind() {
    StickerStoreTabBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.buttonTop = null;
    target.buttonNew = null;
    target.buttonEvent = null;
    target.badgeTop = null;
    target.badgeNew = null;
    target.badgeEvent = null;
  }
}
