/*
 * Binds the thumbnail, title, brand and price views of a StickerPurchaseInducingItemHolder from
 * the item view passed in, and clears them on unbind.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class StickerPurchaseInducingItemHolder_ViewBinding implements Unbinder {
  private StickerPurchaseInducingItemHolder target;

  public StickerPurchaseInducingItemHolder_ViewBinding(StickerPurchaseInducingItemHolder target,
      View source) {
    this.target = target;

    // The thumbnail must be a CoupleDraweeView and the three labels TextViews; a differently typed
    // view under any of these ids makes the constructor throw.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", CoupleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    StickerPurchaseInducingItemHolder target = this.target;
    // Rejects a second unbind, as the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
    target.brand = null;
    target.price = null;
  }
}
