/*
 * Wires the activity's two layout views into its fields and clears them again. bind hands back an
 * InnerUnbinder, which looks up both views in its constructor and keeps the target until unbind
 * releases it.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.support.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class RelationDisconnectActivity$$ViewBinder<T extends RelationDisconnectActivity> implements ViewBinder<T> {
  @CallSuper
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RelationDisconnectActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups: a missing id or a view of another type fails here rather than leaving
      // the field null.
      target.thankView = finder.findRequiredViewAsType(source, R.id.thank_view, "field 'thankView'", RelationDisconnectThankView.class);
      target.disconnectView = finder.findRequiredViewAsType(source, R.id.disconnect_view, "field 'disconnectView'", RelationDisconnectView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one has already nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.thankView = null;
      target.disconnectView = null;

      this.target = null;
    }
  }
}
