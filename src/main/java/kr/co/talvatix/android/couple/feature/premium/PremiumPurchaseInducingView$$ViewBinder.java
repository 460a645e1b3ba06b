/*
 * Binds and releases the four child views that PremiumPurchaseInducingView reads, looking each one
 * up by resource id in the given source. bind returns an InnerUnbinder whose constructor fills the
 * target's fields at once; unbind later clears them and drops the target, so each binding can be
 * undone only once.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class PremiumPurchaseInducingView$$ViewBinder<T extends PremiumPurchaseInducingView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target so unbind can reach it; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends PremiumPurchaseInducingView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id fails the bind with the quoted field name as its
      // label; the typed variant also checks the view's class.
      target.imageView = finder.findRequiredViewAsType(source, R.id.premium_purchase_inducing_image, "field 'imageView'", ImageView.class);
      target.descriptionView = finder.findRequiredViewAsType(source, R.id.premium_purchase_inducing_description, "field 'descriptionView'", TextView.class);
      target.purchaseButton = finder.findRequiredView(source, R.id.premium_purchase_inducing_purchase, "field 'purchaseButton'");
      target.actionButton = finder.findRequiredViewAsType(source, R.id.premium_purchase_inducing_action, "field 'actionButton'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imageView = null;
      target.descriptionView = null;
      target.purchaseButton = null;
      target.actionButton = null;

      this.target = null;
    }
  }
}
