/*
 * Binds the user_activity_item_s_icon layout, a CardView with date and message texts and an icon,
 * to typed fields. inflate creates the tree and passes it to bind, which looks up the three
 * children by id and builds the binding only when all are present. getRoot and
 * userActivityItemRoot return the same CardView.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class UserActivityItemSIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ThemeTextView userActivityItemDate;

  @NonNull
  public final ImageView userActivityItemIcon;

  @NonNull
  public final ThemeTextView userActivityItemMessage;

  /**
   * This is the same card as rootView, taken from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final CardView userActivityItemRoot;

  private UserActivityItemSIconBinding(@NonNull CardView rootView,
      @NonNull ThemeTextView userActivityItemDate, @NonNull ImageView userActivityItemIcon,
      @NonNull ThemeTextView userActivityItemMessage, @NonNull CardView userActivityItemRoot) {
    this.rootView = rootView;
    this.userActivityItemDate = userActivityItemDate;
    this.userActivityItemIcon = userActivityItemIcon;
    this.userActivityItemMessage = userActivityItemMessage;
    this.userActivityItemRoot = userActivityItemRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemSIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemSIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.user_activity_item_s_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemSIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The date, icon and message are checked in that order, and the first one missing stops
      // binding and sets the id reported.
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

      // The cast comes last, so a wrong root type is reported as ClassCastException only after all
      // three children were found.
      CardView userActivityItemRoot = (CardView) rootView;

      return new UserActivityItemSIconBinding((CardView) rootView, userActivityItemDate,
          userActivityItemIcon, userActivityItemMessage, userActivityItemRoot);
    }
    // Example: if the date exists but the icon does not, id is R.id.user_activity_item_icon, the
    // message view is never looked up, and the icon's resource name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
