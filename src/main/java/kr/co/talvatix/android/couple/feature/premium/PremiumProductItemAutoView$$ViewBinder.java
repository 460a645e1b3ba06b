/*
 * Connects the five view fields of PremiumProductItemAutoView to views found in a source by id,
 * and later clears them. bind creates an InnerUnbinder, whose constructor does all the lookups at
 * once and keeps the target. unbind sets the same fields and the target to null, so each binding
 * can be undone only once.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class PremiumProductItemAutoView$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.premium.PremiumProductItemAutoView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends kr.co.talvatix.android.couple.feature.premium.PremiumProductItemAutoView> implements Unbinder {
    protected T target;

    /**
     * Each lookup goes through findRequiredViewAsType, which needs a view with that id in the
     * source and of the given class. The quoted field name only describes the field when a lookup
     * fails.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.space = finder.findRequiredViewAsType(source, R.id.premium_product_item_duration_space, "field 'space'", Space.class);
      target.durationView = finder.findRequiredViewAsType(source, R.id.premium_product_item_duration, "field 'durationView'", TextView.class);
      target.descriptionView = finder.findRequiredViewAsType(source, R.id.premium_product_item_description, "field 'descriptionView'", TextView.class);
      target.priceView = finder.findRequiredViewAsType(source, R.id.premium_product_item_price, "field 'priceView'", TextView.class);
      target.discountView = finder.findRequiredViewAsType(source, R.id.premium_product_item_discount, "field 'discountView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.space = null;
      target.durationView = null;
      target.descriptionView = null;
      target.priceView = null;
      target.discountView = null;

      // Dropping the target reference releases the view and marks this unbinder as spent.
      this.target = null;
    }
  }
}
