/*
 * Binds the sticker store activity's content view on creation and clears it in unbind, which works
 * only once and throws if called again.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

/**
 * Holds the activity whose field it fills; the field is nulled in unbind so the binding can no
 * longer reach the activity.
 */
public class StickerStoreActivity_ViewBinding implements Unbinder {
  private StickerStoreActivity target;

  public StickerStoreActivity_ViewBinding(StickerStoreActivity target) {
    // With no explicit root, the window's decor view is searched, so the whole activity layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  public StickerStoreActivity_ViewBinding(StickerStoreActivity target, View source) {
    this.target = target;

    // Throws at binding time if the layout has no view with this id or the view is not a
    // StickerStoreView.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.sticker_store, "field 'contentView'", StickerStoreView.class);
  }

  @Override
  public void unbind() {
    StickerStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is reset, so a second unbind call hits the null check above and
    // throws.
    this.target = null;

    target.contentView = null;
  }
}
