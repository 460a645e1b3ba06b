/*
 * Binds the home_profile layout. The layout holds a ProfileImageView, container, name, time and
 * weather view for each of two sides ("my" and "partner"), a heart ImageView, and two anniversary
 * areas, each with its own container. Unlike the other bindings, inflate requires a parent and
 * adds the layout's views into it. bind then runs against that parent, so the parent becomes the
 * binding's root. bind resolves eighteen child views in a fixed order and fails on the first one
 * missing.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class HomeProfileBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever view bind received. Through
   * inflate that is the caller's parent, so getRoot returns the parent, not a view created by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout homeAnniversaryContainer;

  @NonNull
  public final ThemeTextView homeAnniversaryDayLeft;

  @NonNull
  public final LinearLayout homeAnniversaryNicknameContainer;

  @NonNull
  public final ThemeTextView homeAnniversaryTitle;

  @NonNull
  public final ProfileImageView homeMyProfile;

  @NonNull
  public final LinearLayout homeMyProfileContainer;

  /**
   * Held alongside homeAnniversaryContainer. bind fails unless both containers and all their child
   * views are present in the tree.
   */
  @NonNull
  public final ThemeLinearLayout homeNoneAnniversaryContainer;

  @NonNull
  public final ThemeImageView homeNoneAnniversaryIcon;

  @NonNull
  public final ThemeTextView homeNoneAnniversaryTitle;

  @NonNull
  public final ProfileImageView homePartnerProfile;

  @NonNull
  public final LinearLayout homePartnerProfileContainer;

  @NonNull
  public final ImageView homeProfileHeart;

  /**
   * The my and partner fields form parallel triples of name text, time text and weather image.
   * They are found by IDs my_name, my_time, my_weather and partner_name, partner_time,
   * partner_weather.
   */
  @NonNull
  public final ThemeTextView myName;

  @NonNull
  public final ThemeTextView myTime;

  @NonNull
  public final ThemeImageView myWeather;

  @NonNull
  public final ThemeTextView partnerName;

  @NonNull
  public final ThemeTextView partnerTime;

  @NonNull
  public final ThemeImageView partnerWeather;

  /**
   * Private, so instances come only from bind. bind checks every lookup for null before calling
   * this, which is what makes each field non-null.
   */
  private HomeProfileBinding(@NonNull View rootView,
      @NonNull RelativeLayout homeAnniversaryContainer,
      @NonNull ThemeTextView homeAnniversaryDayLeft,
      @NonNull LinearLayout homeAnniversaryNicknameContainer,
      @NonNull ThemeTextView homeAnniversaryTitle, @NonNull ProfileImageView homeMyProfile,
      @NonNull LinearLayout homeMyProfileContainer,
      @NonNull ThemeLinearLayout homeNoneAnniversaryContainer,
      @NonNull ThemeImageView homeNoneAnniversaryIcon,
      @NonNull ThemeTextView homeNoneAnniversaryTitle,
      @NonNull ProfileImageView homePartnerProfile,
      @NonNull LinearLayout homePartnerProfileContainer, @NonNull ImageView homeProfileHeart,
      @NonNull ThemeTextView myName, @NonNull ThemeTextView myTime,
      @NonNull ThemeImageView myWeather, @NonNull ThemeTextView partnerName,
      @NonNull ThemeTextView partnerTime, @NonNull ThemeImageView partnerWeather) {
    this.rootView = rootView;
    this.homeAnniversaryContainer = homeAnniversaryContainer;
    this.homeAnniversaryDayLeft = homeAnniversaryDayLeft;
    this.homeAnniversaryNicknameContainer = homeAnniversaryNicknameContainer;
    this.homeAnniversaryTitle = homeAnniversaryTitle;
    this.homeMyProfile = homeMyProfile;
    this.homeMyProfileContainer = homeMyProfileContainer;
    this.homeNoneAnniversaryContainer = homeNoneAnniversaryContainer;
    this.homeNoneAnniversaryIcon = homeNoneAnniversaryIcon;
    this.homeNoneAnniversaryTitle = homeNoneAnniversaryTitle;
    this.homePartnerProfile = homePartnerProfile;
    this.homePartnerProfileContainer = homePartnerProfileContainer;
    this.homeProfileHeart = homeProfileHeart;
    this.myName = myName;
    this.myTime = myTime;
    this.myWeather = myWeather;
    this.partnerName = partnerName;
    this.partnerTime = partnerTime;
    this.partnerWeather = partnerWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attachToParent flag. The layout's views are
   * always added into parent, because bind is then pointed at parent to find them.
   */
  @NonNull
  public static HomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here, with a
    // message naming it, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, two-argument inflate attaches the inflated content to parent. The
    // return value is ignored, and the views are reached through parent instead.
    inflater.inflate(R.layout.home_profile, parent);
    // Lookups now search all of parent's descendants, not just this layout's views. Another child
    // of parent that carries one of these IDs can be returned instead.
    return bind(parent);
  }

  @NonNull
  public static HomeProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can name whichever view was
    // missing. Lookups run in field order. For example, if every view exists except my_time,
    // thirteen lookups succeed, the fourteenth fails, the exception names my_time, and the last
    // four are never searched.
    missingId: {
      id = R.id.home_anniversary_container;
      RelativeLayout homeAnniversaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryContainer == null) {
        break missingId;
      }

      id = R.id.home_anniversary_day_left;
      ThemeTextView homeAnniversaryDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryDayLeft == null) {
        break missingId;
      }

      id = R.id.home_anniversary_nickname_container;
      LinearLayout homeAnniversaryNicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryNicknameContainer == null) {
        break missingId;
      }

      id = R.id.home_anniversary_title;
      ThemeTextView homeAnniversaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryTitle == null) {
        break missingId;
      }

      id = R.id.home_my_profile;
      ProfileImageView homeMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (homeMyProfile == null) {
        break missingId;
      }

      id = R.id.home_my_profile_container;
      LinearLayout homeMyProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMyProfileContainer == null) {
        break missingId;
      }

      id = R.id.home_none_anniversary_container;
      ThemeLinearLayout homeNoneAnniversaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeNoneAnniversaryContainer == null) {
        break missingId;
      }

      id = R.id.home_none_anniversary_icon;
      ThemeImageView homeNoneAnniversaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeNoneAnniversaryIcon == null) {
        break missingId;
      }

      id = R.id.home_none_anniversary_title;
      ThemeTextView homeNoneAnniversaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNoneAnniversaryTitle == null) {
        break missingId;
      }

      id = R.id.home_partner_profile;
      ProfileImageView homePartnerProfile = ViewBindings.findChildViewById(rootView, id);
      if (homePartnerProfile == null) {
        break missingId;
      }

      id = R.id.home_partner_profile_container;
      LinearLayout homePartnerProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePartnerProfileContainer == null) {
        break missingId;
      }

      id = R.id.home_profile_heart;
      ImageView homeProfileHeart = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileHeart == null) {
        break missingId;
      }

      id = R.id.my_name;
      ThemeTextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_time;
      ThemeTextView myTime = ViewBindings.findChildViewById(rootView, id);
      if (myTime == null) {
        break missingId;
      }

      id = R.id.my_weather;
      ThemeImageView myWeather = ViewBindings.findChildViewById(rootView, id);
      if (myWeather == null) {
        break missingId;
      }

      id = R.id.partner_name;
      ThemeTextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.partner_time;
      ThemeTextView partnerTime = ViewBindings.findChildViewById(rootView, id);
      if (partnerTime == null) {
        break missingId;
      }

      id = R.id.partner_weather;
      ThemeImageView partnerWeather = ViewBindings.findChildViewById(rootView, id);
      if (partnerWeather == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. rootView is passed through as
      // is, without a cast, matching the View-typed field.
      return new HomeProfileBinding(rootView, homeAnniversaryContainer, homeAnniversaryDayLeft,
          homeAnniversaryNicknameContainer, homeAnniversaryTitle, homeMyProfile,
          homeMyProfileContainer, homeNoneAnniversaryContainer, homeNoneAnniversaryIcon,
          homeNoneAnniversaryTitle, homePartnerProfile, homePartnerProfileContainer,
          homeProfileHeart, myName, myTime, myWeather, partnerName, partnerTime, partnerWeather);
    }
    // Converts the ID of the failed lookup to its resource name, so the thrown
    // NullPointerException identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
