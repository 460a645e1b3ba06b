/*
 * Wires the activity's contentView to the ProfilePasswordEditView with id activity_password_edit
 * and clears it again on unbind. The lookup is required, so a missing or mistyped view fails at
 * bind time.
 */
package kr.co.talvatix.android.couple.feature.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class ProfilePasswordEditActivity$$ViewBinder<T extends ProfilePasswordEditActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProfilePasswordEditActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.contentView = finder.findRequiredViewAsType(source, R.id.activity_password_edit, "field 'contentView'", ProfilePasswordEditView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is dropped after the first unbind, so a second unbind throws instead of
      // silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.contentView = null;

      this.target = null;
    }
  }
}
