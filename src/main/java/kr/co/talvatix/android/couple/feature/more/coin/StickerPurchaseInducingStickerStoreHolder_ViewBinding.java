/*
 * Binds the single thumbnail ImageView of a StickerPurchaseInducingStickerStoreHolder from the
 * supplied item view and clears it on unbind.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class StickerPurchaseInducingStickerStoreHolder_ViewBinding implements Unbinder {
  private StickerPurchaseInducingStickerStoreHolder target;

  public StickerPurchaseInducingStickerStoreHolder_ViewBinding(
      StickerPurchaseInducingStickerStoreHolder target, View source) {
    this.target = target;

    // Throws at bind time if the thumbnail id is missing from source or its view is not an
    // ImageView.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerPurchaseInducingStickerStoreHolder target = this.target;
    // A second unbind throws here, since the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
  }
}
