/*
 * Binds the RegisterProfileView with id register_profile into the activity's contentView field,
 * and clears it again on unbind. bind returns an InnerUnbinder, and that unbinder's constructor
 * does the lookup, so a layout without that view fails at bind time.
 */
package kr.co.talvatix.android.couple.feature.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class RegisterProfileActivity$$ViewBinder<T extends RegisterProfileActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisterProfileActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the view is missing or is not a RegisterProfileView, so
      // contentView is never left null after a successful bind.
      target.contentView = finder.findRequiredViewAsType(source, R.id.register_profile, "field 'contentView'", RegisterProfileView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Clearing target marks the bindings as gone, so a second unbind throws
      // IllegalStateException instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.contentView = null;

      this.target = null;
    }
  }
}
