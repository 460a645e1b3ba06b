/*
 * Binds the profile edit screen's views to ProfileEditActivity fields. These are the toolbar, the
 * email confirmation area, the cover image, message and icon, and the profile photo and icon.
 * Name, birthday, gender, location and both emails each get a container paired with a value text.
 * The password, sign-out and disconnect actions complete the set. Construction resolves every id
 * under source and assigns the fields in one pass; unbind nulls each one and may be called only
 * once.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;

  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    // The single-argument form searches the whole window, which works only once the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditActivity_ViewBinding(ProfileEditActivity target, View source) {
    this.target = target;

    // rootView is cast to ViewGroup here, unlike the profile and cover history bindings, which
    // keep root_view as a plain View. The root_view id in this layout must belong to a ViewGroup.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    // Views fetched with findRequiredView stay plain View, so those fields accept any widget type;
    // only the AsType lookups impose a class.
    target.emailConfirmContainer = Utils.findRequiredView(source, R.id.email_confirm_container, "field 'emailConfirmContainer'");
    target.coverDraweeView = Utils.findRequiredViewAsType(source, R.id.profile_edit_cover_story_image, "field 'coverDraweeView'", CoupleDraweeView.class);
    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.profile_edit_user_profile_photo, "field 'profilePhoto'", ProfileImageView.class);
    target.profileIconView = Utils.findRequiredView(source, R.id.profile_edit_profile_photo_icon, "field 'profileIconView'");
    // Each container and its value text are looked up separately, so both ids of every pair must
    // exist or construction throws.
    target.nickNameContainer = Utils.findRequiredView(source, R.id.profile_edit_name_container, "field 'nickNameContainer'");
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.profile_edit_name, "field 'nickNameView'", TextView.class);
    target.coverMessageContainer = Utils.findRequiredView(source, R.id.profile_edit_cover_message_container, "field 'coverMessageContainer'");
    target.coverMessage = Utils.findRequiredViewAsType(source, R.id.profile_edit_cover_message, "field 'coverMessage'", TextView.class);
    target.coverEditIcon = Utils.findRequiredViewAsType(source, R.id.profile_edit_cover_icon, "field 'coverEditIcon'", ImageView.class);
    target.birthdayContainer = Utils.findRequiredView(source, R.id.profile_edit_birthday_container, "field 'birthdayContainer'");
    target.birthdayView = Utils.findRequiredViewAsType(source, R.id.profile_edit_birthday, "field 'birthdayView'", TextView.class);
    target.genderContainer = Utils.findRequiredView(source, R.id.profile_edit_gender_container, "field 'genderContainer'");
    target.genderView = Utils.findRequiredViewAsType(source, R.id.profile_edit_gender, "field 'genderView'", TextView.class);
    // locationDivider must be a ThemeView in the layout, or the cast in this lookup fails with a
    // message naming the field.
    target.locationDivider = Utils.findRequiredViewAsType(source, R.id.profile_edit_location_divider, "field 'locationDivider'", ThemeView.class);
    target.locationContainer = Utils.findRequiredView(source, R.id.profile_edit_location_container, "field 'locationContainer'");
    target.locationView = Utils.findRequiredViewAsType(source, R.id.profile_edit_location, "field 'locationView'", TextView.class);
    target.myEmailContainer = Utils.findRequiredView(source, R.id.profile_edit_my_email_container, "field 'myEmailContainer'");
    target.myEmailView = Utils.findRequiredViewAsType(source, R.id.profile_edit_my_email, "field 'myEmailView'", TextView.class);
    target.partnerEmailContainer = Utils.findRequiredView(source, R.id.profile_edit_partner_email_container, "field 'partnerEmailContainer'");
    target.partnerEmailView = Utils.findRequiredViewAsType(source, R.id.profile_edit_partner_email, "field 'partnerEmailView'", TextView.class);
    // The three action views are bound as plain views, and no click handling is attached in this
    // class.
    target.changePasswordButton = Utils.findRequiredView(source, R.id.profile_edit_btn_change_password, "field 'changePasswordButton'");
    target.signOutButton = Utils.findRequiredView(source, R.id.profile_edit_sign_out, "field 'signOutButton'");
    target.disconnectButton = Utils.findRequiredView(source, R.id.profile_edit_disconnect, "field 'disconnectButton'");
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the views be cleared, while a
    // repeated unbind still sees null and throws.
    ProfileEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.toolbar = null;
    target.emailConfirmContainer = null;
    target.coverDraweeView = null;
    target.profilePhoto = null;
    target.profileIconView = null;
    target.nickNameContainer = null;
    target.nickNameView = null;
    target.coverMessageContainer = null;
    target.coverMessage = null;
    target.coverEditIcon = null;
    target.birthdayContainer = null;
    target.birthdayView = null;
    target.genderContainer = null;
    target.genderView = null;
    target.locationDivider = null;
    target.locationContainer = null;
    target.locationView = null;
    target.myEmailContainer = null;
    target.myEmailView = null;
    target.partnerEmailContainer = null;
    target.partnerEmailView = null;
    target.changePasswordButton = null;
    target.signOutButton = null;
    target.disconnectButton = null;
  }
}
