/*
 * Binds the child views of a RegisterRelationshipView to its fields and clears them again. bind
 * hands the work to an InnerUnbinder, whose constructor uses the Butter Knife Finder to look up
 * each view by resource id in source and store it in the matching target field. unbind later nulls
 * those same fields. The unbinder's only state is its target reference, and it clears that
 * reference after the first unbind, so a second call fails.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;

public class RegisterRelationshipView$$ViewBinder<T extends RegisterRelationshipView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisterRelationshipView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws if the id is missing from source or the view is not of the
      // given type, and the quoted field name appears in that error. The first failing lookup
      // stops all later fields from being set.
      target.contentView = finder.findRequiredViewAsType(source, R.id.register_relation_body, "field 'contentView'", ViewGroup.class);
      target.phoneNumContainer = finder.findRequiredViewAsType(source, R.id.register_connect_phone_number_container, "field 'phoneNumContainer'", ViewGroup.class);
      target.phoneNumMineContainer = finder.findRequiredViewAsType(source, R.id.register_connect_phone_number_mine_container, "field 'phoneNumMineContainer'", ViewGroup.class);
      target.titleMine = finder.findRequiredViewAsType(source, R.id.register_connect_title_mine, "field 'titleMine'", TextView.class);
      target.countryCodeMine = finder.findRequiredViewAsType(source, R.id.register_connect_country_code_mine, "field 'countryCodeMine'", Button.class);
      target.countryNameMine = finder.findRequiredViewAsType(source, R.id.register_connect_country_name_mine, "field 'countryNameMine'", TextView.class);
      target.phoneNumMine = finder.findRequiredViewAsType(source, R.id.register_connect_phone_number_mine, "field 'phoneNumMine'", EditText.class);
      // This is looked up without a type, so the field receives a plain View and no cast is
      // checked.
      target.numErrorIconMine = finder.findRequiredView(source, R.id.register_connect_numerror_mine, "field 'numErrorIconMine'");
      target.phoneNumPartnerContainer = finder.findRequiredViewAsType(source, R.id.register_connect_phone_number_partner_container, "field 'phoneNumPartnerContainer'", ViewGroup.class);
      target.titlePartner = finder.findRequiredViewAsType(source, R.id.register_connect_title_partner, "field 'titlePartner'", TextView.class);
      target.countryCodePartner = finder.findRequiredViewAsType(source, R.id.register_connect_country_code_partner, "field 'countryCodePartner'", Button.class);
      target.countryNamePartner = finder.findRequiredViewAsType(source, R.id.register_connect_country_name_partner, "field 'countryNamePartner'", TextView.class);
      target.phoneNumPartner = finder.findRequiredViewAsType(source, R.id.register_connect_phone_number_partner, "field 'phoneNumPartner'", EditText.class);
      // Like the mine error icon, this is bound as an untyped View.
      target.numErrorIconPartner = finder.findRequiredView(source, R.id.register_connect_numerror_partner, "field 'numErrorIconPartner'");
      // The type check requires the layout to use ColorFilterImageView, or a subclass of it, for
      // this id.
      target.phoneNumPartnerSelect = finder.findRequiredViewAsType(source, R.id.register_connect_phone_number_partner_select, "field 'phoneNumPartnerSelect'", ColorFilterImageView.class);
      target.lowerButtonConnect = finder.findRequiredViewAsType(source, R.id.register_connect_button, "field 'lowerButtonConnect'", Button.class);
      target.lowerButtonSignOut = finder.findRequiredViewAsType(source, R.id.register_connect_sign_out, "field 'lowerButtonSignOut'", Button.class);
      target.pendingContainer = finder.findRequiredViewAsType(source, R.id.register_pending_container, "field 'pendingContainer'", ViewGroup.class);
      target.pendingPhoneNumberMine = finder.findRequiredViewAsType(source, R.id.register_pending_phone_number_mine, "field 'pendingPhoneNumberMine'", TextView.class);
      target.pendingPhoneNumberPartner = finder.findRequiredViewAsType(source, R.id.register_pending_phone_number_partner, "field 'pendingPhoneNumberPartner'", TextView.class);
      target.pendingLoading = finder.findRequiredViewAsType(source, R.id.register_pending_progress, "field 'pendingLoading'", LoadingAnimationLayout.class);
      target.pendingRemainTime = finder.findRequiredViewAsType(source, R.id.register_pending_remain_time, "field 'pendingRemainTime'", TextView.class);
      target.pendingSendDownload = finder.findRequiredViewAsType(source, R.id.register_pending_btn_download, "field 'pendingSendDownload'", Button.class);
      target.pendingTroubleShoot = finder.findRequiredViewAsType(source, R.id.register_pending_underlinetext, "field 'pendingTroubleShoot'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Copying target to a local and checking it makes a repeated unbind throw
      // IllegalStateException instead of dereferencing null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // These assignments mirror the constructor's one for one. Nulling each field stops the
      // target from holding its child views after unbinding.
      target.contentView = null;
      target.phoneNumContainer = null;
      target.phoneNumMineContainer = null;
      target.titleMine = null;
      target.countryCodeMine = null;
      target.countryNameMine = null;
      target.phoneNumMine = null;
      target.numErrorIconMine = null;
      target.phoneNumPartnerContainer = null;
      target.titlePartner = null;
      target.countryCodePartner = null;
      target.countryNamePartner = null;
      target.phoneNumPartner = null;
      target.numErrorIconPartner = null;
      target.phoneNumPartnerSelect = null;
      target.lowerButtonConnect = null;
      target.lowerButtonSignOut = null;
      target.pendingContainer = null;
      target.pendingPhoneNumberMine = null;
      target.pendingPhoneNumberPartner = null;
      target.pendingLoading = null;
      target.pendingRemainTime = null;
      target.pendingSendDownload = null;
      target.pendingTroubleShoot = null;

      // Clearing this reference is what makes a repeated unbind throw, and it also stops this
      // object from keeping the target reachable.
      this.target = null;
    }
  }
}
