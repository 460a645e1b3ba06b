/*
 * Lets ButterKnife fill and clear the single thanks button of RelationDisconnectThankView. bind
 * builds an InnerUnbinder that looks the button up at once. unbind nulls the field and the target,
 * and a second unbind throws IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class RelationDisconnectThankView$$ViewBinder<T extends RelationDisconnectThankView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RelationDisconnectThankView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The lookup throws if the id is missing or the view is not a Button. The quoted field name
      // is used in that error message.
      target.buttonThank = finder.findRequiredViewAsType(source, R.id.relationship_disconnect_button_thanks, "field 'buttonThank'", Button.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.buttonThank = null;

      target = null;
    }
  }
}
