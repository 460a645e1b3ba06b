/*
 * Gives typed access to the views of the profile screen layout, so callers can reach each widget
 * without looking it up again. One way in is inflate, which inflates R.layout.activity_profile,
 * adds the result to the parent if asked, and passes it to bind. The other is calling bind
 * directly on a view that is already inflated. bind looks up twenty-three required children by id
 * in a fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id, and the root LinearLayout ends up stored in
 * both root and rootView.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

/**
 * Every field is final and set once by the private constructor, so a binding never changes which
 * views it points to after bind returns it.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast rootView for this and for the public rootView
   * field, so the two always refer to one object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ThemeTextView profileBirthday;

  @NonNull
  public final ThemeLinearLayout profileCallContainer;

  @NonNull
  public final ThemeFrameLayout profileCardPanel;

  @NonNull
  public final ThemeImageView profileClose;

  @NonNull
  public final ThemeRelativeLayout profileCoverContainer;

  @NonNull
  public final ThemeTextView profileCoverStoryContent;

  @NonNull
  public final CoupleDraweeView profileCoverStoryImage;

  @NonNull
  public final ThemeTextView profileEdit;

  @NonNull
  public final ThemeTextView profileEditPartnerPhone;

  @NonNull
  public final ThemeTextView profileEmail;

  @NonNull
  public final ThemeLinearLayout profileInfoContainer;

  @NonNull
  public final ThemeTextView profileLocation;

  @NonNull
  public final LinearLayout profileLocationContainer;

  @NonNull
  public final ThemeTextView profileNickname;

  @NonNull
  public final ThemeTextView profileNoneLocationText;

  @NonNull
  public final ThemeLinearLayout profilePartnerPhoneInfoContainer;

  @NonNull
  public final ThemeTextView profilePhone;

  @NonNull
  public final ProfileImageView profilePhoto;

  @NonNull
  public final ImageView profilePremiumMark;

  @NonNull
  public final ThemeTextView profilePremiumTag;

  @NonNull
  public final ThemeTextView profileTemperatureTime;

  @NonNull
  public final ThemeFrameLayout profileUserInfoContainer;

  @NonNull
  public final ThemeImageView profileWeather;

  /**
   * Same instance as root, exposed as a public field so callers can read it without going through
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view, which keeps the NonNull annotations true.
   */
  private ActivityProfileBinding(@NonNull LinearLayout root, @NonNull ThemeTextView profileBirthday,
      @NonNull ThemeLinearLayout profileCallContainer, @NonNull ThemeFrameLayout profileCardPanel,
      @NonNull ThemeImageView profileClose, @NonNull ThemeRelativeLayout profileCoverContainer,
      @NonNull ThemeTextView profileCoverStoryContent, @NonNull CoupleDraweeView profileCoverStoryImage,
      @NonNull ThemeTextView profileEdit, @NonNull ThemeTextView profileEditPartnerPhone,
      @NonNull ThemeTextView profileEmail, @NonNull ThemeLinearLayout profileInfoContainer,
      @NonNull ThemeTextView profileLocation, @NonNull LinearLayout profileLocationContainer,
      @NonNull ThemeTextView profileNickname, @NonNull ThemeTextView profileNoneLocationText,
      @NonNull ThemeLinearLayout profilePartnerPhoneInfoContainer, @NonNull ThemeTextView profilePhone,
      @NonNull ProfileImageView profilePhoto, @NonNull ImageView profilePremiumMark,
      @NonNull ThemeTextView profilePremiumTag, @NonNull ThemeTextView profileTemperatureTime,
      @NonNull ThemeFrameLayout profileUserInfoContainer, @NonNull ThemeImageView profileWeather,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.profileBirthday = profileBirthday;
    this.profileCallContainer = profileCallContainer;
    this.profileCardPanel = profileCardPanel;
    this.profileClose = profileClose;
    this.profileCoverContainer = profileCoverContainer;
    this.profileCoverStoryContent = profileCoverStoryContent;
    this.profileCoverStoryImage = profileCoverStoryImage;
    this.profileEdit = profileEdit;
    this.profileEditPartnerPhone = profileEditPartnerPhone;
    this.profileEmail = profileEmail;
    this.profileInfoContainer = profileInfoContainer;
    this.profileLocation = profileLocation;
    this.profileLocationContainer = profileLocationContainer;
    this.profileNickname = profileNickname;
    this.profileNoneLocationText = profileNoneLocationText;
    this.profilePartnerPhoneInfoContainer = profilePartnerPhoneInfoContainer;
    this.profilePhone = profilePhone;
    this.profilePhoto = profilePhoto;
    this.profilePremiumMark = profilePremiumMark;
    this.profilePremiumTag = profilePremiumTag;
    this.profileTemperatureTime = profileTemperatureTime;
    this.profileUserInfoContainer = profileUserInfoContainer;
    this.profileWeather = profileWeather;
    this.rootView = rootView;
  }

  /**
   * Satisfies the ViewBinding contract; callers typically hand this view to setContentView or add
   * it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view's layout attributes are not turned into LayoutParams
    // by any parent and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent instead
    // of the new view when it attaches; bind must receive the inflated LinearLayout itself, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching is done here by hand after inflation; a true attachToParent needs a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the id whose
    // lookup failed. For example, if profile_close is absent, the first three lookups succeed, id
    // equals R.id.profile_close at the break, and the exception message names that resource.
    missingId: {
      id = R.id.profile_birthday;
      // findChildViewById searches the descendants of rootView by id. The generic result is cast
      // at this assignment, so a view of another class under this id fails with a
      // ClassCastException here instead of reaching the missing-id path.
      ThemeTextView profileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthday == null) {
        break missingId;
      }

      id = R.id.profile_call_container;
      ThemeLinearLayout profileCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileCallContainer == null) {
        break missingId;
      }

      id = R.id.profile_card_panel;
      ThemeFrameLayout profileCardPanel = ViewBindings.findChildViewById(rootView, id);
      if (profileCardPanel == null) {
        break missingId;
      }

      id = R.id.profile_close;
      ThemeImageView profileClose = ViewBindings.findChildViewById(rootView, id);
      if (profileClose == null) {
        break missingId;
      }

      id = R.id.profile_cover_container;
      ThemeRelativeLayout profileCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverContainer == null) {
        break missingId;
      }

      id = R.id.profile_cover_story_content;
      ThemeTextView profileCoverStoryContent = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverStoryContent == null) {
        break missingId;
      }

      id = R.id.profile_cover_story_image;
      CoupleDraweeView profileCoverStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverStoryImage == null) {
        break missingId;
      }

      id = R.id.profile_edit;
      ThemeTextView profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profile_edit_partner_phone;
      ThemeTextView profileEditPartnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPartnerPhone == null) {
        break missingId;
      }

      id = R.id.profile_email;
      ThemeTextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_info_container;
      ThemeLinearLayout profileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoContainer == null) {
        break missingId;
      }

      id = R.id.profile_location;
      ThemeTextView profileLocation = ViewBindings.findChildViewById(rootView, id);
      if (profileLocation == null) {
        break missingId;
      }

      id = R.id.profile_location_container;
      // Declared as a plain LinearLayout rather than a theme widget, so the layout element under
      // this id only needs to be a LinearLayout or a subclass of it.
      LinearLayout profileLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationContainer == null) {
        break missingId;
      }

      id = R.id.profile_nickname;
      ThemeTextView profileNickname = ViewBindings.findChildViewById(rootView, id);
      if (profileNickname == null) {
        break missingId;
      }

      id = R.id.profile_none_location_text;
      ThemeTextView profileNoneLocationText = ViewBindings.findChildViewById(rootView, id);
      if (profileNoneLocationText == null) {
        break missingId;
      }

      id = R.id.profile_partner_phone_info_container;
      ThemeLinearLayout profilePartnerPhoneInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePartnerPhoneInfoContainer == null) {
        break missingId;
      }

      id = R.id.profile_phone;
      ThemeTextView profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ProfileImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.profile_premium_mark;
      // Likewise a plain ImageView; any ImageView subclass in the layout satisfies this lookup.
      ImageView profilePremiumMark = ViewBindings.findChildViewById(rootView, id);
      if (profilePremiumMark == null) {
        break missingId;
      }

      id = R.id.profile_premium_tag;
      ThemeTextView profilePremiumTag = ViewBindings.findChildViewById(rootView, id);
      if (profilePremiumTag == null) {
        break missingId;
      }

      id = R.id.profile_temperature_time;
      ThemeTextView profileTemperatureTime = ViewBindings.findChildViewById(rootView, id);
      if (profileTemperatureTime == null) {
        break missingId;
      }

      id = R.id.profile_user_info_container;
      ThemeFrameLayout profileUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.profile_weather;
      // Last lookup; reaching the return below means all twenty-three ids resolved to views of the
      // expected types.
      ThemeImageView profileWeather = ViewBindings.findChildViewById(rootView, id);
      if (profileWeather == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast. bind therefore requires rootView to be a
      // LinearLayout, and any other type throws ClassCastException here even after every child was
      // found.
      return new ActivityProfileBinding((LinearLayout) rootView, profileBirthday,
          profileCallContainer, profileCardPanel, profileClose, profileCoverContainer,
          profileCoverStoryContent, profileCoverStoryImage, profileEdit, profileEditPartnerPhone,
          profileEmail, profileInfoContainer, profileLocation, profileLocationContainer,
          profileNickname, profileNoneLocationText, profilePartnerPhoneInfoContainer, profilePhone,
          profilePhoto, profilePremiumMark, profilePremiumTag, profileTemperatureTime,
          profileUserInfoContainer, profileWeather, (LinearLayout) rootView);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found.
    // getResourceName turns that number into its full resource name, in the form package:id/name,
    // to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers see a missing required view as a null failure;
    // only the first missing view is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
