/*
 * Wraps one inflated user_activity_item_ad_placeholder layout: a FrameLayout root with a CardView,
 * a loading image, an action button and title and description texts. The inflate overloads inflate
 * the layout detached, optionally add it to the parent, then call bind. bind checks the five IDs
 * in order and throws on the first one that is absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class UserActivityItemAdPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardRoot;

  /**
   * Found only in this placeholder binding. bind requires it like every other child, so a layout
   * without R.id.loading cannot be bound.
   */
  @NonNull
  public final ThemeImageView loading;

  @NonNull
  public final ThemeButton userActivityEventAction;

  @NonNull
  public final ThemeTextView userActivityEventDescription;

  @NonNull
  public final ThemeTextView userActivityEventTitle;

  private UserActivityItemAdPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardRoot, @NonNull ThemeImageView loading,
      @NonNull ThemeButton userActivityEventAction,
      @NonNull ThemeTextView userActivityEventDescription,
      @NonNull ThemeTextView userActivityEventTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.loading = loading;
    this.userActivityEventAction = userActivityEventAction;
    this.userActivityEventDescription = userActivityEventDescription;
    this.userActivityEventTitle = userActivityEventTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the placeholder's FrameLayout rather than parent.
    // Calling with attachToParent true and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.user_activity_item_ad_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemAdPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id set to that view's ID. For example, if
    // card_root is found but the loading view is not, id stays R.id.loading and its resource name
    // goes into the exception.
    missingId: {
      id = R.id.card_root;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.loading;
      ThemeImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.user_activity_event_action;
      ThemeButton userActivityEventAction = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventAction == null) {
        break missingId;
      }

      id = R.id.user_activity_event_description;
      ThemeTextView userActivityEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventDescription == null) {
        break missingId;
      }

      id = R.id.user_activity_event_title;
      ThemeTextView userActivityEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new UserActivityItemAdPlaceholderBinding((FrameLayout) rootView, cardRoot, loading,
          userActivityEventAction, userActivityEventDescription, userActivityEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
