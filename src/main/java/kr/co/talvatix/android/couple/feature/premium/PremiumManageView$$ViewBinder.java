/*
 * Wires the four text views of PremiumManageView: bind creates an InnerUnbinder, whose constructor
 * finds each view in the source by its id and stores it in the target's matching field, and unbind
 * later clears those fields. The unbinder holds the target only between these two calls.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class PremiumManageView$$ViewBinder<T extends PremiumManageView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PremiumManageView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // ButterKnife throws here if the id is missing or the view is not a TextView; the quoted
      // field name goes into that error message.
      target.statusView = finder.findRequiredViewAsType(source, R.id.premium_manage_status, "field 'statusView'", TextView.class);
      target.renewDateView = finder.findRequiredViewAsType(source, R.id.premium_manage_renew_date, "field 'renewDateView'", TextView.class);
      target.buyerView = finder.findRequiredViewAsType(source, R.id.premium_manage_buyer, "field 'buyerView'", TextView.class);
      target.messageView = finder.findRequiredViewAsType(source, R.id.premium_manage_message, "field 'messageView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.statusView = null;
      target.renewDateView = null;
      target.buyerView = null;
      target.messageView = null;

      this.target = null;
    }
  }
}
