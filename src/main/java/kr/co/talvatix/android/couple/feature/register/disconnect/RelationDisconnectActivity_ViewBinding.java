/*
 * Looks up the disconnect activity's root layout and its two child panels from the window's view
 * tree and stores them in the activity's fields, then clears them again on unbind. The
 * single-argument constructor must run only after the activity's content view is set, because each
 * lookup is required and throws if its id is absent.
 */
package kr.co.talvatix.android.couple.feature.register.disconnect;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class RelationDisconnectActivity_ViewBinding implements Unbinder {
  private RelationDisconnectActivity target;

  public RelationDisconnectActivity_ViewBinding(RelationDisconnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelationDisconnectActivity_ViewBinding(RelationDisconnectActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", ViewGroup.class);
    target.thankView = Utils.findRequiredViewAsType(source, R.id.thank_view, "field 'thankView'", RelationDisconnectThankView.class);
    target.disconnectView = Utils.findRequiredViewAsType(source, R.id.disconnect_view, "field 'disconnectView'", RelationDisconnectView.class);
  }

  @Override
  public void unbind() {
    RelationDisconnectActivity target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.thankView = null;
    target.disconnectView = null;
  }
}
