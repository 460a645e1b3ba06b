/*
 * Connects the profile screen's views to ProfileActivity fields. These cover the cover story image
 * and text, the location and weather readouts, the photo, the premium markers, contact details,
 * edit links, and the call and info containers. Both constructors lead into the two-argument one,
 * which resolves every id under source in one pass. unbind clears every field it assigned, in the
 * same order, and throws if called twice.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view holds the window's whole hierarchy, so ids from the activity's content view
    // are reachable from it only after that content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field when its id is absent from source. A layout
   * missing any of these ids therefore fails construction instead of leaving a null field.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // The AsType lookups also cast to the given class, so a view of another type at that id fails
    // here with a message naming the field.
    target.coverStoryImageView = Utils.findRequiredViewAsType(source, R.id.profile_cover_story_image, "field 'coverStoryImageView'", CoupleDraweeView.class);
    target.closeButton = Utils.findRequiredView(source, R.id.profile_close, "field 'closeButton'");
    target.coverStoryContentView = Utils.findRequiredViewAsType(source, R.id.profile_cover_story_content, "field 'coverStoryContentView'", TextView.class);
    target.locationContainer = Utils.findRequiredView(source, R.id.profile_location_container, "field 'locationContainer'");
    target.weatherView = Utils.findRequiredViewAsType(source, R.id.profile_weather, "field 'weatherView'", ImageView.class);
    target.temperatureView = Utils.findRequiredViewAsType(source, R.id.profile_temperature_time, "field 'temperatureView'", TextView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.profile_location, "field 'locationView'", TextView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.profile_photo, "field 'photoView'", ProfileImageView.class);
    target.premiumMarkView = Utils.findRequiredView(source, R.id.profile_premium_mark, "field 'premiumMarkView'");
    target.nicknameView = Utils.findRequiredViewAsType(source, R.id.profile_nickname, "field 'nicknameView'", TextView.class);
    target.birthdayView = Utils.findRequiredViewAsType(source, R.id.profile_birthday, "field 'birthdayView'", TextView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'emailView'", TextView.class);
    target.premiumTagView = Utils.findRequiredView(source, R.id.profile_premium_tag, "field 'premiumTagView'");
    target.editPartnerPhoneView = Utils.findRequiredViewAsType(source, R.id.profile_edit_partner_phone, "field 'editPartnerPhoneView'", TextView.class);
    target.editProfileView = Utils.findRequiredViewAsType(source, R.id.profile_edit, "field 'editProfileView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.profile_phone, "field 'phoneView'", TextView.class);
    target.noneLocationView = Utils.findRequiredViewAsType(source, R.id.profile_none_location_text, "field 'noneLocationView'", TextView.class);
    // callButton and the two containers are typed as ViewGroup, so the layout must put a ViewGroup
    // subclass at these ids.
    target.callButton = Utils.findRequiredViewAsType(source, R.id.profile_call_container, "field 'callButton'", ViewGroup.class);
    target.partnerPhoneInfoContainer = Utils.findRequiredViewAsType(source, R.id.profile_partner_phone_info_container, "field 'partnerPhoneInfoContainer'", ViewGroup.class);
    target.userInfoContainer = Utils.findRequiredViewAsType(source, R.id.profile_user_info_container, "field 'userInfoContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so the
    // binding drops its own reference to the activity.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.coverStoryImageView = null;
    target.closeButton = null;
    target.coverStoryContentView = null;
    target.locationContainer = null;
    target.weatherView = null;
    target.temperatureView = null;
    target.locationView = null;
    target.photoView = null;
    target.premiumMarkView = null;
    target.nicknameView = null;
    target.birthdayView = null;
    target.emailView = null;
    target.premiumTagView = null;
    target.editPartnerPhoneView = null;
    target.editProfileView = null;
    target.phoneView = null;
    target.noneLocationView = null;
    target.callButton = null;
    target.partnerPhoneInfoContainer = null;
    target.userInfoContainer = null;
  }
}
