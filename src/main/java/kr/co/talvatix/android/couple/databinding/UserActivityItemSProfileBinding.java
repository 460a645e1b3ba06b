/*
 * Binds the user_activity_item_s_profile layout, a CardView with date and message texts and a
 * profile image, to typed fields. inflate creates the tree and passes it to bind, and bind checks
 * the three children in turn and throws on the first missing one. The card is available both
 * through getRoot and through userActivityItemRoot, which is the same object.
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
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class UserActivityItemSProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ThemeTextView userActivityItemDate;

  @NonNull
  public final ThemeTextView userActivityItemMessage;

  /**
   * The view found for this id must be a ProfileImageView, because the generic lookup result is
   * assigned to that type.
   */
  @NonNull
  public final ProfileImageView userActivityItemProfile;

  @NonNull
  public final CardView userActivityItemRoot;

  private UserActivityItemSProfileBinding(@NonNull CardView rootView,
      @NonNull ThemeTextView userActivityItemDate, @NonNull ThemeTextView userActivityItemMessage,
      @NonNull ProfileImageView userActivityItemProfile, @NonNull CardView userActivityItemRoot) {
    this.rootView = rootView;
    this.userActivityItemDate = userActivityItemDate;
    this.userActivityItemMessage = userActivityItemMessage;
    this.userActivityItemProfile = userActivityItemProfile;
    this.userActivityItemRoot = userActivityItemRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemSProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemSProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses the parent for layout params; attaching, when
    // asked, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_item_s_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemSProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookup order is date, message, profile, which fixes which id is named when more than
      // one is missing.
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

      id = R.id.user_activity_item_profile;
      ProfileImageView userActivityItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemProfile == null) {
        break missingId;
      }

      // No id is checked for the root: the passed view is the card, and a different type throws
      // ClassCastException here.
      CardView userActivityItemRoot = (CardView) rootView;

      return new UserActivityItemSProfileBinding((CardView) rootView, userActivityItemDate,
          userActivityItemMessage, userActivityItemProfile, userActivityItemRoot);
    }
    // Example: if date and message are found but the profile image is not, id is
    // R.id.user_activity_item_profile, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
