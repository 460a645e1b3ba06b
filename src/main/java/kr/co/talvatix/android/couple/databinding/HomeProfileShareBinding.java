/*
 * Gives typed access to the twelve views of the home_profile_share layout: the anniversary title,
 * day count and nickname container, both profile images with their containers and names, and a
 * heart image. Its inflate puts the layout's views directly into a parent the caller supplies and
 * then binds that parent, so the parent itself becomes the root that getRoot returns. bind looks
 * up each required view by id below that root in a fixed order. It either builds the binding with
 * all twelve views or throws naming the first id it could not find.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class HomeProfileShareBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a specific layout class, because the root is whatever parent
   * the caller handed to inflate.
   */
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

  @NonNull
  public final ProfileImageView homePartnerProfile;

  @NonNull
  public final LinearLayout homePartnerProfileContainer;

  @NonNull
  public final ImageView homeProfileHeart;

  @NonNull
  public final RelativeLayout homeRelationProfileInnerContainer;

  @NonNull
  public final ThemeTextView myName;

  @NonNull
  public final ThemeTextView partnerName;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaching
   * here is null.
   */
  private HomeProfileShareBinding(@NonNull View rootView,
      @NonNull RelativeLayout homeAnniversaryContainer,
      @NonNull ThemeTextView homeAnniversaryDayLeft,
      @NonNull LinearLayout homeAnniversaryNicknameContainer,
      @NonNull ThemeTextView homeAnniversaryTitle, @NonNull ProfileImageView homeMyProfile,
      @NonNull LinearLayout homeMyProfileContainer, @NonNull ProfileImageView homePartnerProfile,
      @NonNull LinearLayout homePartnerProfileContainer,
      @NonNull ImageView homeProfileHeart,
      @NonNull RelativeLayout homeRelationProfileInnerContainer,
      @NonNull ThemeTextView myName, @NonNull ThemeTextView partnerName) {
    this.rootView = rootView;
    this.homeAnniversaryContainer = homeAnniversaryContainer;
    this.homeAnniversaryDayLeft = homeAnniversaryDayLeft;
    this.homeAnniversaryNicknameContainer = homeAnniversaryNicknameContainer;
    this.homeAnniversaryTitle = homeAnniversaryTitle;
    this.homeMyProfile = homeMyProfile;
    this.homeMyProfileContainer = homeMyProfileContainer;
    this.homePartnerProfile = homePartnerProfile;
    this.homePartnerProfileContainer = homePartnerProfileContainer;
    this.homeProfileHeart = homeProfileHeart;
    this.homeRelationProfileInnerContainer = homeRelationProfileInnerContainer;
    this.myName = myName;
    this.partnerName = partnerName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates home_profile_share with parent as the root and attaches it, so the layout's top-level
   * views land directly in parent. There is no attach flag: the views are always added to parent,
   * and parent is what gets bound.
   */
  @NonNull
  public static HomeProfileShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_profile_share, parent);
    // Binds parent rather than the inflated view; with attachment the inflater hands back parent
    // anyway, and the views to find are its descendants.
    return bind(parent);
  }

  /**
   * ViewBindings.findChildViewById returns null when an id is absent below rootView. Checks run in
   * field order, so if both home_my_profile and my_name are missing, the exception names
   * home_my_profile. rootView must be the container holding these views, such as the parent used
   * by inflate.
   */
  @NonNull
  public static HomeProfileShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The return at the end is the only way out of the block other than a break, so falling out of
    // it always means a view was missing and id holds the id just tried.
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

      id = R.id.home_relation_profile_inner_container;
      RelativeLayout homeRelationProfileInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeRelationProfileInnerContainer == null) {
        break missingId;
      }

      id = R.id.my_name;
      ThemeTextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.partner_name;
      ThemeTextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new HomeProfileShareBinding(rootView, homeAnniversaryContainer,
          homeAnniversaryDayLeft, homeAnniversaryNicknameContainer, homeAnniversaryTitle,
          homeMyProfile, homeMyProfileContainer, homePartnerProfile, homePartnerProfileContainer,
          homeProfileHeart, homeRelationProfileInnerContainer, myName, partnerName);
    }
    // Turns the int id into its resource name, in the form package:id/entry, so the message
    // identifies the view, e.g. one ending in id/partner_name if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout lacking a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
