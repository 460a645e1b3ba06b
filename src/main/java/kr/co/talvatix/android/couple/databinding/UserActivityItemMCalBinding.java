/*
 * Binds the user_activity_item_m_cal layout: a CardView root holding event title and description
 * texts, a calendar icon, a share icon, date and message texts and a profile image. Both inflate
 * overloads inflate the layout detached, optionally add the root to the parent, then call bind.
 * bind resolves the seven children in a fixed order and throws a NullPointerException naming the
 * first missing ID. It then reuses the root as userActivityItemRoot alongside the private
 * rootView.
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
import kr.co.talvatix.android.couple.feature.calendar.CalendarIconView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class UserActivityItemMCalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ThemeTextView notificationItemEventDescription;

  @NonNull
  public final ThemeTextView notificationItemEventTitle;

  /**
   * The type is checked when the lookup result is assigned, so a view of another class under this
   * ID throws ClassCastException in bind.
   */
  @NonNull
  public final CalendarIconView notificationItemIcon;

  @NonNull
  public final ThemeImageView notificationItemShare;

  @NonNull
  public final ThemeTextView userActivityItemDate;

  @NonNull
  public final ThemeTextView userActivityItemMessage;

  @NonNull
  public final ProfileImageView userActivityItemProfile;

  @NonNull
  public final CardView userActivityItemRoot;

  /**
   * Called only from bind after every lookup has succeeded, so each public field is non-null as
   * its annotation states.
   */
  private UserActivityItemMCalBinding(@NonNull CardView rootView,
      @NonNull ThemeTextView notificationItemEventDescription,
      @NonNull ThemeTextView notificationItemEventTitle,
      @NonNull CalendarIconView notificationItemIcon, @NonNull ThemeImageView notificationItemShare,
      @NonNull ThemeTextView userActivityItemDate, @NonNull ThemeTextView userActivityItemMessage,
      @NonNull ProfileImageView userActivityItemProfile, @NonNull CardView userActivityItemRoot) {
    this.rootView = rootView;
    this.notificationItemEventDescription = notificationItemEventDescription;
    this.notificationItemEventTitle = notificationItemEventTitle;
    this.notificationItemIcon = notificationItemIcon;
    this.notificationItemShare = notificationItemShare;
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
  public static UserActivityItemMCalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so the caller must add the
    // view and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemMCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so the inflater returns the CardView root, not parent.
    // Attaching with a null parent throws in addView.
    View root = inflater.inflate(R.layout.user_activity_item_m_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemMCalBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out with id still set to that view's ID. For example, if only
    // the share icon is missing, the three checks before it pass and the exception names
    // R.id.notification_item_share.
    missingId: {
      id = R.id.notification_item_event_description;
      ThemeTextView notificationItemEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemEventDescription == null) {
        break missingId;
      }

      id = R.id.notification_item_event_title;
      ThemeTextView notificationItemEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemEventTitle == null) {
        break missingId;
      }

      id = R.id.notification_item_icon;
      CalendarIconView notificationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemIcon == null) {
        break missingId;
      }

      id = R.id.notification_item_share;
      ThemeImageView notificationItemShare = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemShare == null) {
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

      // The root cast comes after all seven child checks. A root of another type throws
      // ClassCastException here, not the missing-ID exception.
      CardView userActivityItemRoot = (CardView) rootView;

      return new UserActivityItemMCalBinding((CardView) rootView,
          notificationItemEventDescription, notificationItemEventTitle, notificationItemIcon,
          notificationItemShare, userActivityItemDate, userActivityItemMessage,
          userActivityItemProfile, userActivityItemRoot);
    }
    // The resource name is looked up only on the failure path, so a successful bind never pays for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
