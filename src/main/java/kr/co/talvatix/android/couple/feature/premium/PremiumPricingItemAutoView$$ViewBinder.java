/*
 * Binds the duration, price and discount text views of PremiumPricingItemAutoView. bind returns an
 * InnerUnbinder that finds each view by id in the source and assigns it to the target's field, and
 * unbind clears those fields again.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class PremiumPricingItemAutoView$$ViewBinder<T extends PremiumPricingItemAutoView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PremiumPricingItemAutoView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.durationView = finder.findRequiredViewAsType(source, R.id.premium_product_item_duration, "field 'durationView'", TextView.class);
      target.priceView = finder.findRequiredViewAsType(source, R.id.premium_product_item_price, "field 'priceView'", TextView.class);
      target.discountView = finder.findRequiredViewAsType(source, R.id.premium_product_item_discount, "field 'discountView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // unbind nulls the target at its end, so a second call fails here rather than clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.durationView = null;
      target.priceView = null;
      target.discountView = null;

      this.target = null;
    }
  }
}
