/*
 * Attaches the activity's toolbar and recycler view fields to views looked up by id in the given
 * source, and sets them back to null on unbind. Binding must run after the layout is set, and
 * unbind may be called only once.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class AnniversaryEditActivity$$ViewBinder<T extends AnniversaryEditActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AnniversaryEditActivityUnbinder<>(target, finder, source);
  }

  protected static class AnniversaryEditActivityUnbinder<T extends AnniversaryEditActivity> implements Unbinder {
    protected T target;

    protected AnniversaryEditActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view has a different class, and the error
      // message names the field.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.home_anniversary_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.recyclerView = null;

      this.target = null;
    }
  }
}
