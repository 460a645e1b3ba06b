/*
 * Binds the user_activity_item_m layout: a CardView root with a photo list, date and message texts
 * and a profile image. bind looks up the four children in order and fails with a
 * NullPointerException naming the first missing ID. It then reuses the root as
 * userActivityItemRoot, so that field and getRoot return the same object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class UserActivityItemMBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This RecyclerView is only located by ID. No adapter or layout manager is set here, so the code
   * using the binding must attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView notificationItemPhotos;

  @NonNull
  public final ThemeTextView userActivityItemDate;

  @NonNull
  public final ThemeTextView userActivityItemMessage;

  @NonNull
  public final ProfileImageView userActivityItemProfile;

  @NonNull
  public final CardView userActivityItemRoot;

  private UserActivityItemMBinding(@NonNull CardView rootView,
      @NonNull RecyclerView notificationItemPhotos, @NonNull ThemeTextView userActivityItemDate,
      @NonNull ThemeTextView userActivityItemMessage,
      @NonNull ProfileImageView userActivityItemProfile,
      @NonNull CardView userActivityItemRoot) {
    this.rootView = rootView;
    this.notificationItemPhotos = notificationItemPhotos;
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
  public static UserActivityItemMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the CardView root that bind casts. At this step
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.user_activity_item_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemMBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first of four ordered lookups. For example, if the photo list, date and
      // message are found but the profile view is not, the block breaks on the fourth check and
      // the message names R.id.user_activity_item_profile.
      id = R.id.notification_item_photos;
      RecyclerView notificationItemPhotos = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemPhotos == null) {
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

      id = R.id.user_activity_item_profile;
      ProfileImageView userActivityItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemProfile == null) {
        break missingId;
      }

      // Cast after the child checks, so a root that is not a CardView raises ClassCastException
      // only once all children were found.
      CardView userActivityItemRoot = (CardView) rootView;

      return new UserActivityItemMBinding((CardView) rootView, notificationItemPhotos,
          userActivityItemDate, userActivityItemMessage, userActivityItemProfile, userActivityItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
