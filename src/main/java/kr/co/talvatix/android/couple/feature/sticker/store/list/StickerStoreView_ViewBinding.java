/*
 * Fills the sticker store view's toolbar, tab bar and view pager fields from its own child views,
 * and nulls all three in unbind. A second unbind call throws instead of clearing again.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.list;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreTabBarView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class StickerStoreView_ViewBinding implements Unbinder {
  private StickerStoreView target;

  public StickerStoreView_ViewBinding(StickerStoreView target) {
    // The view itself is the search root, so the three ids must lie inside its own hierarchy.
    this(target, target);
  }

  public StickerStoreView_ViewBinding(StickerStoreView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the found view has a different type, so a layout
    // change that drops one of these views fails here rather than later with a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.sticker_store_tab_bar, "field 'tabBar'", StickerStoreTabBarView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.sticker_store_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StickerStoreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind fails fast at the null check.
    this.target = null;

    target.toolbar = null;
    target.tabBar = null;
    target.viewPager = null;
  }
}
