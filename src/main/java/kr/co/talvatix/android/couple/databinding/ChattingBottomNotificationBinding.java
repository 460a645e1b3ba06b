/*
 * Binds the bottom notification layout, which inflate adds into a required parent; bind then runs
 * against that parent, so getRoot returns the caller's container. bind looks up the arrow image,
 * profile image and text beneath the given view, in that order. It throws on the first one that is
 * absent, so every instance holds all three views.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class ChattingBottomNotificationBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed in, not a view defined
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeImageView chattingBottomNotificationArrow;

  @NonNull
  public final ProfileImageView chattingBottomNotificationProfileImage;

  @NonNull
  public final ThemeTextView chattingBottomNotificationText;

  private ChattingBottomNotificationBinding(@NonNull View rootView,
      @NonNull ThemeImageView chattingBottomNotificationArrow,
      @NonNull ProfileImageView chattingBottomNotificationProfileImage,
      @NonNull ThemeTextView chattingBottomNotificationText) {
    this.rootView = rootView;
    this.chattingBottomNotificationArrow = chattingBottomNotificationArrow;
    this.chattingBottomNotificationProfileImage = chattingBottomNotificationProfileImage;
    this.chattingBottomNotificationText = chattingBottomNotificationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingBottomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the attach target and the view bound below, so it is required here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a non-null parent this overload attaches the inflated
    // views, and the lookups below search parent for them.
    inflater.inflate(R.layout.chatting_bottom_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static ChattingBottomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id at the failing ID. For example, a missing
    // profile image yields R.id.chatting_bottom_notification_profile_image in the message, and the
    // text view is never searched.
    missingId: {
      id = R.id.chatting_bottom_notification_arrow;
      ThemeImageView chattingBottomNotificationArrow = ViewBindings.findChildViewById(rootView, id);
      if (chattingBottomNotificationArrow == null) {
        break missingId;
      }

      id = R.id.chatting_bottom_notification_profile_image;
      ProfileImageView chattingBottomNotificationProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (chattingBottomNotificationProfileImage == null) {
        break missingId;
      }

      id = R.id.chatting_bottom_notification_text;
      ThemeTextView chattingBottomNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (chattingBottomNotificationText == null) {
        break missingId;
      }

      return new ChattingBottomNotificationBinding(rootView, chattingBottomNotificationArrow,
          chattingBottomNotificationProfileImage, chattingBottomNotificationText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
