/*
 * Binds and unbinds the single priceView field of PremiumProductItemEternalView. The InnerUnbinder
 * constructor looks the price view up by id at bind time and keeps the target. unbind sets the
 * field and the target to null, and a second unbind throws IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class PremiumProductItemEternalView$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.premium.PremiumProductItemEternalView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends kr.co.talvatix.android.couple.feature.premium.PremiumProductItemEternalView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The lookup needs a TextView with this id in the source.
      target.priceView = finder.findRequiredViewAsType(source, R.id.premium_product_item_price, "field 'priceView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.priceView = null;

      this.target = null;
    }
  }
}
