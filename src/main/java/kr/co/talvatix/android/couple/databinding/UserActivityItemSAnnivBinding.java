/*
 * Binds the user_activity_item_s_anniv layout, a CardView with date and message texts, an icon and
 * a share image, to typed fields. inflate creates the tree and passes it to bind, which looks up
 * the children by id in alphabetical order of field name and throws on the first missing one. The
 * card itself is returned both by getRoot and as userActivityItemRoot, and both are the same
 * object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class UserActivityItemSAnnivBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ThemeTextView userActivityItemDate;

  @NonNull
  public final ImageView userActivityItemIcon;

  @NonNull
  public final ThemeTextView userActivityItemMessage;

  @NonNull
  public final CardView userActivityItemRoot;

  /**
   * The share view is a ThemeImageView, so the view found by id must be of that type, not just any
   * ImageView.
   */
  @NonNull
  public final ThemeImageView userActivityItemShare;

  private UserActivityItemSAnnivBinding(@NonNull CardView rootView,
      @NonNull ThemeTextView userActivityItemDate, @NonNull ImageView userActivityItemIcon,
      @NonNull ThemeTextView userActivityItemMessage, @NonNull CardView userActivityItemRoot,
      @NonNull ThemeImageView userActivityItemShare) {
    this.rootView = rootView;
    this.userActivityItemDate = userActivityItemDate;
    this.userActivityItemIcon = userActivityItemIcon;
    this.userActivityItemMessage = userActivityItemMessage;
    this.userActivityItemRoot = userActivityItemRoot;
    this.userActivityItemShare = userActivityItemShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemSAnnivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemSAnnivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attaching happens once, through the addView
    // below; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.user_activity_item_s_anniv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemSAnnivBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checks run in the order date, icon, message, root, share, and the first missing id is the
      // one reported.
      id = R.id.user_activity_item_date;
      ThemeTextView userActivityItemDate = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemDate == null) {
        break missingId;
      }

      id = R.id.user_activity_item_icon;
      ImageView userActivityItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemIcon == null) {
        break missingId;
      }

      id = R.id.user_activity_item_message;
      ThemeTextView userActivityItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemMessage == null) {
        break missingId;
      }

      // The root cast comes before the share lookup, so a non-CardView root throws
      // ClassCastException even when the share view is missing.
      CardView userActivityItemRoot = (CardView) rootView;

      id = R.id.user_activity_item_share;
      // A missing share view fails binding like the other children, even though it is checked
      // after the root.
      ThemeImageView userActivityItemShare = ViewBindings.findChildViewById(rootView, id);
      if (userActivityItemShare == null) {
        break missingId;
      }

      return new UserActivityItemSAnnivBinding((CardView) rootView, userActivityItemDate,
          userActivityItemIcon, userActivityItemMessage, userActivityItemRoot,
          userActivityItemShare);
    }
    // Example: with date, icon and message present and the share view absent, id is
    // R.id.user_activity_item_share, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
