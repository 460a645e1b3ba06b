/*
 * Holds typed references to the views of the anniversary main layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated view straight
 * to bind. bind looks up each of the twelve required children by id in a fixed order and
 * constructs the binding only once all are found. The first missing one aborts with an exception
 * naming its resource. The fields are final and set only by the private constructor, so a binding
 * does not change after bind returns.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

/**
 * 기념일 메인 레이아웃에서 사용하는 뷰 바인딩
 * 
 */
public final class HomeAnniversaryMainBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot with its concrete themed type
   * rather than plain View.
   */
  @NonNull
  private final ThemeRelativeLayout root;

  @NonNull
  public final ThemeTextView homeAnniversaryEditAnniversaryButton;

  @NonNull
  public final ThemeLinearLayout homeAnniversaryEmptyView;

  @NonNull
  public final ProfileImageView homeAnniversaryMeImage;

  @NonNull
  public final ProfileImageView homeAnniversaryPartnerImage;

  @NonNull
  public final ThemeLinearLayout homeAnniversaryProfiles;

  @NonNull
  public final ThemeImageView homeAnniversaryShareButton;

  @NonNull
  public final LinearLayout homeAnniversarySpecialDays;

  @NonNull
  public final ThemeTextView homeAnniversaryTitleAnniversaryCount;

  @NonNull
  public final ThemeTextView homeAnniversaryTitleAnniversaryDate;

  @NonNull
  public final ThemeTextView homeAnniversaryTitleAnniversaryTitle;

  @NonNull
  public final ThemeLinearLayout homeAnniversaryTitleTextContainer;

  @NonNull
  public final ThemeLinearLayout homeAnniversaryTitleView;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * view tree.
   */
  private HomeAnniversaryMainBinding(@NonNull ThemeRelativeLayout root,
      @NonNull ThemeTextView homeAnniversaryEditAnniversaryButton,
      @NonNull ThemeLinearLayout homeAnniversaryEmptyView,
      @NonNull ProfileImageView homeAnniversaryMeImage,
      @NonNull ProfileImageView homeAnniversaryPartnerImage,
      @NonNull ThemeLinearLayout homeAnniversaryProfiles,
      @NonNull ThemeImageView homeAnniversaryShareButton,
      @NonNull LinearLayout homeAnniversarySpecialDays,
      @NonNull ThemeTextView homeAnniversaryTitleAnniversaryCount,
      @NonNull ThemeTextView homeAnniversaryTitleAnniversaryDate,
      @NonNull ThemeTextView homeAnniversaryTitleAnniversaryTitle,
      @NonNull ThemeLinearLayout homeAnniversaryTitleTextContainer,
      @NonNull ThemeLinearLayout homeAnniversaryTitleView) {
    this.root = root;
    this.homeAnniversaryEditAnniversaryButton = homeAnniversaryEditAnniversaryButton;
    this.homeAnniversaryEmptyView = homeAnniversaryEmptyView;
    this.homeAnniversaryMeImage = homeAnniversaryMeImage;
    this.homeAnniversaryPartnerImage = homeAnniversaryPartnerImage;
    this.homeAnniversaryProfiles = homeAnniversaryProfiles;
    this.homeAnniversaryShareButton = homeAnniversaryShareButton;
    this.homeAnniversarySpecialDays = homeAnniversarySpecialDays;
    this.homeAnniversaryTitleAnniversaryCount = homeAnniversaryTitleAnniversaryCount;
    this.homeAnniversaryTitleAnniversaryDate = homeAnniversaryTitleAnniversaryDate;
    this.homeAnniversaryTitleAnniversaryTitle = homeAnniversaryTitleAnniversaryTitle;
    this.homeAnniversaryTitleTextContainer = homeAnniversaryTitleTextContainer;
    this.homeAnniversaryTitleView = homeAnniversaryTitleView;
  }

  /**
   * Narrows the ViewBinding return type to the root's actual class, so callers can use
   * ThemeRelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public ThemeRelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static HomeAnniversaryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnniversaryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching waits for the explicit addView below, so the inflater returns the root rather than
    // the parent.
    View root = inflater.inflate(R.layout.home_anniversary_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeAnniversaryMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, and only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.home_anniversary_edit_anniversary_button;
      // Null means no view with this id exists under rootView. The result is assigned to the
      // declared type, so a view of another class with this id fails with ClassCastException.
      ThemeTextView homeAnniversaryEditAnniversaryButton = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryEditAnniversaryButton == null) {
        break missingId;
      }

      id = R.id.home_anniversary_empty_view;
      ThemeLinearLayout homeAnniversaryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryEmptyView == null) {
        break missingId;
      }

      id = R.id.home_anniversary_me_image;
      ProfileImageView homeAnniversaryMeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryMeImage == null) {
        break missingId;
      }

      id = R.id.home_anniversary_partner_image;
      ProfileImageView homeAnniversaryPartnerImage = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryPartnerImage == null) {
        break missingId;
      }

      id = R.id.home_anniversary_profiles;
      ThemeLinearLayout homeAnniversaryProfiles = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryProfiles == null) {
        break missingId;
      }

      id = R.id.home_anniversary_share_button;
      ThemeImageView homeAnniversaryShareButton = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryShareButton == null) {
        break missingId;
      }

      id = R.id.home_anniversary_special_days;
      LinearLayout homeAnniversarySpecialDays = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversarySpecialDays == null) {
        break missingId;
      }

      id = R.id.home_anniversary_title_anniversary_count;
      ThemeTextView homeAnniversaryTitleAnniversaryCount = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryTitleAnniversaryCount == null) {
        break missingId;
      }

      id = R.id.home_anniversary_title_anniversary_date;
      ThemeTextView homeAnniversaryTitleAnniversaryDate = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryTitleAnniversaryDate == null) {
        break missingId;
      }

      id = R.id.home_anniversary_title_anniversary_title;
      ThemeTextView homeAnniversaryTitleAnniversaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryTitleAnniversaryTitle == null) {
        break missingId;
      }

      id = R.id.home_anniversary_title_text_container;
      ThemeLinearLayout homeAnniversaryTitleTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryTitleTextContainer == null) {
        break missingId;
      }

      id = R.id.home_anniversary_title_view;
      ThemeLinearLayout homeAnniversaryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryTitleView == null) {
        break missingId;
      }

      // The root itself is cast to ThemeRelativeLayout, so binding a view of any other class
      // throws ClassCastException here even after all children were found.
      return new HomeAnniversaryMainBinding((ThemeRelativeLayout) rootView,
          homeAnniversaryEditAnniversaryButton, homeAnniversaryEmptyView, homeAnniversaryMeImage,
          homeAnniversaryPartnerImage, homeAnniversaryProfiles, homeAnniversaryShareButton,
          homeAnniversarySpecialDays, homeAnniversaryTitleAnniversaryCount,
          homeAnniversaryTitleAnniversaryDate, homeAnniversaryTitleAnniversaryTitle,
          homeAnniversaryTitleTextContainer, homeAnniversaryTitleView);
    }
    // Example: if only the empty view is absent, id still holds R.id.home_anniversary_empty_view,
    // and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as an exception rather than as a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
