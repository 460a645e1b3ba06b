/*
 * Binds and releases the five child views of a RegisterReconnectPendingView. bind hands the work
 * to InnerUnbinder, whose constructor looks each view up by resource ID in source and writes it
 * into the matching package-visible field of the target; the returned Unbinder later sets those
 * same fields back to null.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;

public class RegisterReconnectPendingView$$ViewBinder<T extends RegisterReconnectPendingView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RegisterReconnectPendingView$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisterReconnectPendingView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the ID is absent from source, and the quoted field name is used in
      // that error message.
      target.reconnectContainer = finder.findRequiredViewAsType(source, R.id.register_reconnect_container, "field 'reconnectContainer'", ViewGroup.class);
      target.myProfileImageView = finder.findRequiredViewAsType(source, R.id.register_reconnect_pending_my_profile_photo, "field 'myProfileImageView'", ProfileDraweeView.class);
      target.partnerImageView = finder.findRequiredViewAsType(source, R.id.register_reconnect_pending_partner_profile_photo, "field 'partnerImageView'", ProfileDraweeView.class);
      target.buttonRestore = finder.findRequiredView(source, R.id.register_reconnect_pending_reconnect, "field 'buttonRestore'");
      target.buttonClear = finder.findRequiredView(source, R.id.register_reconnect_pending_clear, "field 'buttonClear'");
    }

    @Override public void unbind() {
      T target = this.target;
      // unbind may run only once: the target reference is dropped at the end, so a second call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.reconnectContainer = null;
      target.myProfileImageView = null;
      target.partnerImageView = null;
      target.buttonRestore = null;
      target.buttonClear = null;

      this.target = null;
    }
  }
}
