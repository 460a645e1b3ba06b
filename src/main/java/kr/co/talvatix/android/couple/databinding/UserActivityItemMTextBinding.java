/*
 * Binds the user_activity_item_m_text layout, a CardView with three text views, a photo and a
 * profile image, to typed fields for a caller that fills them in. inflate builds the view tree
 * from the layout and passes it to bind, and bind runs five id lookups in order and fails on the
 * first one that finds nothing. The root is exposed twice: through getRoot and through
 * userActivityItemRoot, and both hold the same CardView.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class UserActivityItemMTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ThemeTextView userActivityItemContent;

  @NonNull
  public final ThemeTextView userActivityItemDate;

  @NonNull
  public final ThemeTextView userActivityItemMessage;

  @NonNull
  public final CoupleDraweeView userActivityItemPhoto;

  @NonNull
  public final ProfileImageView userActivityItemProfile;

  /**
   * This is the same object as rootView. The cast in bind supplies it, so callers can use either
   * one and get the same card.
   */
  @NonNull
  public final CardView userActivityItemRoot;

  private UserActivityItemMTextBinding(@NonNull CardView rootView,
      @NonNull ThemeTextView userActivityItemContent, @NonNull ThemeTextView userActivityItemDate,
      @NonNull ThemeTextView userActivityItemMessage,
      @NonNull CoupleDraweeView userActivityItemPhoto,
      @NonNull ProfileImageView userActivityItemProfile, @NonNull CardView userActivityItemRoot) {
    this.rootView = rootView;
    this.userActivityItemContent = userActivityItemContent;
    this.userActivityItemDate = userActivityItemDate;
    this.userActivityItemMessage = userActivityItemMessage;
    this.userActivityItemPhoto = userActivityItemPhoto;
    this.userActivityItemProfile = userActivityItemProfile;
    this.userActivityItemRoot = userActivityItemRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemMTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached card with no parent, for callers that attach it later themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemMTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout params. The optional attach is done below
    // with addView, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.user_activity_item_m_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemMTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name: content, date, message, photo, profile.
      // That order decides which id is reported when several are missing.
      id = R.id.user_activity_item_content;
      // Each lookup searches the views under rootView, and null means no view with this id was
      // found there.
      ThemeTextView userActivityItemContent = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemContent == null) {
        break missingId;
      }

      id = R.id.user_activity_item_date;
      ThemeTextView userActivityItemDate = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemDate == null) {
        break missingId;
      }

      id = R.id.user_activity_item_message;
      ThemeTextView userActivityItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemMessage == null) {
        break missingId;
      }

      id = R.id.user_activity_item_photo;
      CoupleDraweeView userActivityItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemPhoto == null) {
        break missingId;
      }

      id = R.id.user_activity_item_profile;
      ProfileImageView userActivityItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemProfile == null) {
        break missingId;
      }

      // No lookup is needed for the root; the view passed in is the card itself, so a non-CardView
      // root throws ClassCastException here rather than a NullPointerException.
      CardView userActivityItemRoot = (CardView) rootView;

      return new UserActivityItemMTextBinding((CardView) rootView, userActivityItemContent,
          userActivityItemDate, userActivityItemMessage, userActivityItemPhoto,
          userActivityItemProfile, userActivityItemRoot);
    }
    // Example: if content, date and message are found but the photo is absent, id is
    // R.id.user_activity_item_photo, and its resource name ends the exception message; profile is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
