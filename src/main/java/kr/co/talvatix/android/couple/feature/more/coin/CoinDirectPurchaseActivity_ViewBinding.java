/*
 * Binds seven views of CoinDirectPurchaseActivity's layout into the activity's fields and clears
 * them on unbind. The logo, close and purchase views are plain View lookups, while the four text
 * fields are looked up and cast to TextView.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class CoinDirectPurchaseActivity_ViewBinding implements Unbinder {
  private CoinDirectPurchaseActivity target;

  public CoinDirectPurchaseActivity_ViewBinding(CoinDirectPurchaseActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs, or each required lookup fails for want of its id.
    this(target, target.getWindow().getDecorView());
  }

  public CoinDirectPurchaseActivity_ViewBinding(CoinDirectPurchaseActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, so a layout missing any of these ids
    // fails here rather than later with a null field.
    target.logo = Utils.findRequiredView(source, R.id.logo, "field 'logo'");
    target.closeButton = Utils.findRequiredView(source, R.id.close, "field 'closeButton'");
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", TextView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productNameView'", TextView.class);
    target.coinAmountView = Utils.findRequiredViewAsType(source, R.id.coin_amount, "field 'coinAmountView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceView'", TextView.class);
    target.purchaseButton = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseButton'");
  }

  @Override
  public void unbind() {
    CoinDirectPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.closeButton = null;
    target.emailView = null;
    target.productNameView = null;
    target.coinAmountView = null;
    target.priceView = null;
    target.purchaseButton = null;
  }
}
