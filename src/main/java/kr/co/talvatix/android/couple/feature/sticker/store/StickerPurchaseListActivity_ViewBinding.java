/*
 * Binds the toolbar and RecyclerView of StickerPurchaseListActivity from its window's decor view
 * and clears both fields on unbind.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class StickerPurchaseListActivity_ViewBinding implements Unbinder {
  private StickerPurchaseListActivity target;

  @UiThread
  public StickerPurchaseListActivity_ViewBinding(StickerPurchaseListActivity target) {
    // Searching the decor view means setContentView must have run first, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StickerPurchaseListActivity_ViewBinding(StickerPurchaseListActivity target, View source) {
    this.target = target;

    // Both ids are required; if either is absent from the layout, binding stops with an exception.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StickerPurchaseListActivity target = this.target;
    // Unbind works once; a second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
