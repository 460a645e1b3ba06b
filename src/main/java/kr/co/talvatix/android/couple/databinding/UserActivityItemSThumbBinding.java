/*
 * Binds the user_activity_item_s_thumb layout, a CardView with date and message texts, a photo and
 * a profile image, to typed fields. inflate creates the tree and passes it to bind, which looks up
 * the four children by id and builds the binding only when every one is found. getRoot and
 * userActivityItemRoot return the same CardView, so either can be used to reach the card.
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

public final class UserActivityItemSThumbBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ThemeTextView userActivityItemDate;

  @NonNull
  public final ThemeTextView userActivityItemMessage;

  /**
   * This needs a CoupleDraweeView under the photo id; the lookup result is assigned straight to
   * that type.
   */
  @NonNull
  public final CoupleDraweeView userActivityItemPhoto;

  @NonNull
  public final ProfileImageView userActivityItemProfile;

  @NonNull
  public final CardView userActivityItemRoot;

  private UserActivityItemSThumbBinding(@NonNull CardView rootView,
      @NonNull ThemeTextView userActivityItemDate, @NonNull ThemeTextView userActivityItemMessage,
      @NonNull CoupleDraweeView userActivityItemPhoto,
      @NonNull ProfileImageView userActivityItemProfile, @NonNull CardView userActivityItemRoot) {
    this.rootView = rootView;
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
  public static UserActivityItemSThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemSThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null for
    // the addView below, and the one-argument inflate never attaches.
    View root = inflater.inflate(R.layout.user_activity_item_s_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemSThumbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checks go date, message, photo, profile, and binding stops at the first one that finds no
      // view.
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

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      CardView userActivityItemRoot = (CardView) rootView;

      return new UserActivityItemSThumbBinding((CardView) rootView, userActivityItemDate,
          userActivityItemMessage, userActivityItemPhoto, userActivityItemProfile,
          userActivityItemRoot);
    }
    // Example: with date and message present but no photo, id is R.id.user_activity_item_photo,
    // the profile is never checked, and the photo's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
