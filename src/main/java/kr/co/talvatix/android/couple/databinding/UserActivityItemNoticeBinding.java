/*
 * Binds the user_activity_item_notice layout, a ThemeConstraintLayout holding a content text, an
 * icon and a new-badge image, to typed fields. inflate creates the tree and passes it to bind,
 * which checks the three children in turn and builds the binding only when all of them exist.
 * Unlike the card layouts, this root is reachable only through getRoot; no separate root field
 * exists.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeConstraintLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class UserActivityItemNoticeBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeTextView userActivityItemNoticeContent;

  @NonNull
  public final ImageView userActivityItemNoticeIcon;

  @NonNull
  public final ImageView userActivityItemNoticeNewBadge;

  /**
   * The constructor is private, so instances come only from bind, and every field is a view that
   * bind has already checked.
   */
  private UserActivityItemNoticeBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull ThemeTextView userActivityItemNoticeContent,
      @NonNull ImageView userActivityItemNoticeIcon,
      @NonNull ImageView userActivityItemNoticeNewBadge) {
    this.rootView = rootView;
    this.userActivityItemNoticeContent = userActivityItemNoticeContent;
    this.userActivityItemNoticeIcon = userActivityItemNoticeIcon;
    this.userActivityItemNoticeNewBadge = userActivityItemNoticeNewBadge;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent is applied below with addView,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.user_activity_item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The content, icon and badge checks run in that order, and the first missing one stops the
      // rest.
      id = R.id.user_activity_item_notice_content;
      ThemeTextView userActivityItemNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemNoticeContent == null) {
        break missingId;
      }

      id = R.id.user_activity_item_notice_icon;
      ImageView userActivityItemNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemNoticeIcon == null) {
        break missingId;
      }

      // The badge is required like the others: a layout without it fails binding instead of giving
      // a null field.
      id = R.id.user_activity_item_notice_new_badge;
      ImageView userActivityItemNoticeNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemNoticeNewBadge == null) {
        break missingId;
      }

      // The root must be a ThemeConstraintLayout; any other type throws ClassCastException here,
      // after all three children were found.
      return new UserActivityItemNoticeBinding((ThemeConstraintLayout) rootView,
          userActivityItemNoticeContent, userActivityItemNoticeIcon, userActivityItemNoticeNewBadge);
    }
    // Example: if the content and icon exist but the badge does not, id is
    // R.id.user_activity_item_notice_new_badge, and its full resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
