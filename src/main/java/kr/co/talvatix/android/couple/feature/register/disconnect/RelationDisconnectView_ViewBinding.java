/*
 * Binds the disconnect form's views into the form view's fields by id: profile container, both
 * profile photos, confirm and cancel buttons, email and password inputs and the forgot-login text.
 * unbind nulls them all. Each lookup is required, so a layout lacking any of these ids stops
 * binding with an exception naming that field.
 */
package kr.co.talvatix.android.couple.feature.register.disconnect;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleEditText;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class RelationDisconnectView_ViewBinding implements Unbinder {
  private RelationDisconnectView target;

  public RelationDisconnectView_ViewBinding(RelationDisconnectView target) {
    // Searches only the form's own subtree, so it must be called once the layout has been inflated
    // into it.
    this(target, target);
  }

  public RelationDisconnectView_ViewBinding(RelationDisconnectView target, View source) {
    this.target = target;

    target.profileContainerView = Utils.findRequiredView(source, R.id.relationship_disconnect_profile_container, "field 'profileContainerView'");
    target.meView = Utils.findRequiredViewAsType(source, R.id.relationship_disconnect_my_profile_photo, "field 'meView'", ProfileImageView.class);
    target.partnerView = Utils.findRequiredViewAsType(source, R.id.relationship_disconnect_partner_profile_photo, "field 'partnerView'", ProfileImageView.class);
    // The container and both buttons are kept as plain View, so only generic view calls such as
    // click listeners apply to them without a cast.
    target.disconnectBtn = Utils.findRequiredView(source, R.id.relationship_disconnect_ok_button, "field 'disconnectBtn'");
    target.cancelBtn = Utils.findRequiredView(source, R.id.relationship_disconnect_cancel_button, "field 'cancelBtn'");
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.relationship_disconnect_input_email, "field 'emailEditText'", CoupleEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.relationship_disconnect_input_password, "field 'passwordEditText'", CoupleEditText.class);
    target.findLoginInfo = Utils.findRequiredViewAsType(source, R.id.relationship_disconnect_forget_id_password, "field 'findLoginInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    RelationDisconnectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileContainerView = null;
    target.meView = null;
    target.partnerView = null;
    target.disconnectBtn = null;
    target.cancelBtn = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.findLoginInfo = null;
  }
}
