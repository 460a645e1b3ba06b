/*
 * Binds the user_activity_item_m_item_more layout, a FrameLayout holding a count text and a photo
 * view, to typed fields. Both inflate overloads end in bind, which looks up each child by id once,
 * so callers read the fields directly instead of searching the tree again. getRoot returns the
 * FrameLayout, which the caller adds to a hierarchy itself unless inflate was asked to attach it.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class UserActivityItemMItemMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeTextView notificationItemMoreCount;

  @NonNull
  public final CoupleDraweeView notificationItemMorePhoto;

  private UserActivityItemMItemMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeTextView notificationItemMoreCount,
      @NonNull CoupleDraweeView notificationItemMorePhoto) {
    this.rootView = rootView;
    this.notificationItemMoreCount = notificationItemMoreCount;
    this.notificationItemMorePhoto = notificationItemMorePhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemMItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent layout params to apply, so the root's own
    // layout_width and layout_height attributes are not turned into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemMItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent only supplies layout params;
    // attaching happens in the explicit addView below, so the two paths share one bind call.
    View root = inflater.inflate(R.layout.user_activity_item_m_item_more, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemMItemMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.notification_item_more_count;
      ThemeTextView notificationItemMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemMoreCount == null) {
        break missingId;
      }

      id = R.id.notification_item_more_photo;
      CoupleDraweeView notificationItemMorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemMorePhoto == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; another root type throws
      // ClassCastException here, after both children were found.
      return new UserActivityItemMItemMoreBinding((FrameLayout) rootView, notificationItemMoreCount,
          notificationItemMorePhoto);
    }
    // Example: if the count view exists but the photo does not, id still holds
    // R.id.notification_item_more_photo, and the message ends with its
    // package:id/notification_item_more_photo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
