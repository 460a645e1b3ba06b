/*
 * Lets ButterKnife look up the nine views of RelationDisconnectView by id and clear them again.
 * Every lookup is required: a missing id or a view of the wrong type throws during bind, and the
 * quoted field name appears in the message. unbind nulls every field and then the target, so a
 * second unbind throws IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.support.design.widget.TextInputEditText;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;

public class RelationDisconnectView$$ViewBinder<T extends RelationDisconnectView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RelationDisconnectView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // mInputCard uses the untyped lookup, so any View is accepted. Each of the other fields is
      // checked against the class given in its call.
      target.mInputCard = finder.findRequiredView(source, R.id.relationship_disconnect_card, "field 'mInputCard'");
      target.mMyProfileImageView = finder.findRequiredViewAsType(source, R.id.relationship_disconnect_my_profile_photo, "field 'mMyProfileImageView'", ProfileDraweeView.class);
      target.mPartnerImageView = finder.findRequiredViewAsType(source, R.id.relationship_disconnect_partner_profile_photo, "field 'mPartnerImageView'", ProfileDraweeView.class);
      target.mOkBtn = finder.findRequiredViewAsType(source, R.id.relationship_disconnect_ok_button, "field 'mOkBtn'", Button.class);
      target.mCancelBtn = finder.findRequiredViewAsType(source, R.id.relationship_disconnect_cancel_button, "field 'mCancelBtn'", Button.class);
      target.mPartnerEmail = finder.findRequiredViewAsType(source, R.id.relationship_disconnect_partner_email, "field 'mPartnerEmail'", TextView.class);
      target.mEmail = finder.findRequiredViewAsType(source, R.id.relationship_disconnect_input_email, "field 'mEmail'", TextInputEditText.class);
      target.mPassword = finder.findRequiredViewAsType(source, R.id.relationship_disconnect_input_password, "field 'mPassword'", TextInputEditText.class);
      target.mForgot = finder.findRequiredViewAsType(source, R.id.relationship_disconnect_underlinetext, "field 'mForgot'", TextView.class);
    }

    @Override
    public void unbind() {
      // A null target marks that unbind has already run, which is why it is cleared last.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The fields cleared here must match the set assigned in the constructor. A field assigned
      // there but left out here would keep its view after unbind.
      target.mInputCard = null;
      target.mMyProfileImageView = null;
      target.mPartnerImageView = null;
      target.mOkBtn = null;
      target.mCancelBtn = null;
      target.mPartnerEmail = null;
      target.mEmail = null;
      target.mPassword = null;
      target.mForgot = null;

      target = null;
    }
  }
}
