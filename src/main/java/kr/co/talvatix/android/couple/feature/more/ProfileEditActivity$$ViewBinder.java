/*
 * Binds the profile edit screen's root view into the activity's contentView field and releases it
 * again. bind creates an InnerUnbinder, whose constructor finds the required view by id and casts
 * it to ProfileEditView.
 */
package kr.co.talvatix.android.couple.feature.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class ProfileEditActivity$$ViewBinder<T extends ProfileEditActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProfileEditActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.contentView = finder.findRequiredViewAsType(source, R.id.activity_profile_edit, "field 'contentView'", ProfileEditView.class);
    }

    @Override
    public void unbind() {
      // unbind nulls both the activity field and its own target, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.contentView = null;

      this.target = null;
    }
  }
}
