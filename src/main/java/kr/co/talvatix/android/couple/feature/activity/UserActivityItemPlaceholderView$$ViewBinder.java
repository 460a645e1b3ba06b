/*
 * Binds the placeholder item's root container by id as a ViewGroup and clears it on unbind. The
 * lookup throws if the id is missing or the view is not a ViewGroup. A second unbind throws
 * IllegalStateException because target is already null.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class UserActivityItemPlaceholderView$$ViewBinder<T extends UserActivityItemPlaceholderView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserActivityItemPlaceholderView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rootView = finder.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", ViewGroup.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rootView = null;

      this.target = null;
    }
  }
}
