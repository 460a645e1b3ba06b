/*
 * Binds the user_activity_item_banner layout: a CardView root with an action button, a "more"
 * icon, a photo view, and date and message texts. Both inflate overloads end in bind, which checks
 * the five child IDs in order and then reuses the root as userActivityItemRoot. The finished
 * object therefore holds the root twice, as rootView and as that field.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class UserActivityItemBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ThemeButton notificationItemAction;

  @NonNull
  public final ThemeImageView notificationItemMore;

  @NonNull
  public final CoupleDraweeView notificationItemPhoto;

  @NonNull
  public final ThemeTextView userActivityItemDate;

  @NonNull
  public final ThemeTextView userActivityItemMessage;

  /**
   * Refers to the same CardView as rootView. Callers can reach the root through this public field
   * as well as through getRoot.
   */
  @NonNull
  public final CardView userActivityItemRoot;

  private UserActivityItemBannerBinding(@NonNull CardView rootView,
      @NonNull ThemeButton notificationItemAction, @NonNull ThemeImageView notificationItemMore,
      @NonNull CoupleDraweeView notificationItemPhoto,
      @NonNull ThemeTextView userActivityItemDate, @NonNull ThemeTextView userActivityItemMessage,
      @NonNull CardView userActivityItemRoot) {
    this.rootView = rootView;
    this.notificationItemAction = notificationItemAction;
    this.notificationItemMore = notificationItemMore;
    this.notificationItemPhoto = notificationItemPhoto;
    this.userActivityItemDate = userActivityItemDate;
    this.userActivityItemMessage = userActivityItemMessage;
    this.userActivityItemRoot = userActivityItemRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the CardView root itself. Passing
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.user_activity_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so the error path reports the view that
      // failed. For example, with action, "more" and photo present but no date view, id ends as
      // R.id.user_activity_item_date.
      id = R.id.notification_item_action;
      ThemeButton notificationItemAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemAction == null) {
        break missingId;
      }

      id = R.id.notification_item_more;
      ThemeImageView notificationItemMore = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemMore == null) {
        break missingId;
      }

      id = R.id.notification_item_photo;
      CoupleDraweeView notificationItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemPhoto == null) {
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

      // The root cast comes after all child lookups, so a missing child is reported before a wrong
      // root type. A root that is not a CardView throws ClassCastException here.
      CardView userActivityItemRoot = (CardView) rootView;

      return new UserActivityItemBannerBinding((CardView) rootView, notificationItemAction,
          notificationItemMore, notificationItemPhoto, userActivityItemDate,
          userActivityItemMessage, userActivityItemRoot);
    }
    // Uses the resource name, not the raw integer ID, so the message shows the ID as written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
