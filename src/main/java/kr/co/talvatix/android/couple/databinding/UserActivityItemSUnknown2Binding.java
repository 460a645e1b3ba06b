/*
 * Holds typed references to one CardView layout and its three required children, so callers reach
 * them without repeated lookups. Both inflate overloads build the layout and end in bind, and an
 * existing view can also go straight to bind. bind searches the root for each child in a fixed
 * order. On the first one absent it throws a NullPointerException naming that id, so a returned
 * binding never holds a null field.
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

public final class UserActivityItemSUnknown2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ThemeTextView userActivityItemDate;

  @NonNull
  public final ThemeTextView userActivityItemMessage;

  @NonNull
  public final CoupleDraweeView userActivityItemPhoto;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final CardView userActivityItemRoot;

  private UserActivityItemSUnknown2Binding(@NonNull CardView rootView,
      @NonNull ThemeTextView userActivityItemDate, @NonNull ThemeTextView userActivityItemMessage,
      @NonNull CoupleDraweeView userActivityItemPhoto, @NonNull CardView userActivityItemRoot) {
    this.rootView = rootView;
    this.userActivityItemDate = userActivityItemDate;
    this.userActivityItemMessage = userActivityItemMessage;
    this.userActivityItemPhoto = userActivityItemPhoto;
    this.userActivityItemRoot = userActivityItemRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemSUnknown2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemSUnknown2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive the root's layout
    // params from it without adding it; adding happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_activity_item_s_unknown2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemSUnknown2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      // The child search does not match the root itself, so the root-id view is the cast root; a
      // root that is not a CardView throws ClassCastException.
      CardView userActivityItemRoot = (CardView) rootView;

      return new UserActivityItemSUnknown2Binding((CardView) rootView, userActivityItemDate,
          userActivityItemMessage, userActivityItemPhoto, userActivityItemRoot);
    }
    // Reached only through a break, with id still set to the lookup that failed; if date and
    // message resolve but photo does not, the message ends with the resource name of
    // user_activity_item_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
