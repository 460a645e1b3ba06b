/*
 * Wraps one inflated user_activity_item_ad_item layout, whose FrameLayout root holds a CardView
 * and seven other child views, and exposes each child as a typed final field. Both inflate
 * overloads end in bind, and callers can also hand an already inflated view straight to bind. bind
 * resolves every ID in a fixed order and builds the object only after all eight lookups succeed,
 * so no field is ever null. A missing view instead ends in a NullPointerException that names its
 * ID.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.activity.UserActivityEventImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class UserActivityItemAdItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. It is private and returned by getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ThemeTextView userActivityEventAction;

  @NonNull
  public final ImageView userActivityEventAdChoice;

  @NonNull
  public final ThemeFrameLayout userActivityEventAdChoiceWrapper;

  @NonNull
  public final ThemeTextView userActivityEventDescription;

  @NonNull
  public final UserActivityEventImageView userActivityEventPhoto;

  @NonNull
  public final ThemeImageView userActivityEventSponsored;

  @NonNull
  public final ThemeTextView userActivityEventTitle;

  private UserActivityItemAdItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardRoot,
      @NonNull ThemeTextView userActivityEventAction,
      @NonNull ImageView userActivityEventAdChoice,
      @NonNull ThemeFrameLayout userActivityEventAdChoiceWrapper,
      @NonNull ThemeTextView userActivityEventDescription,
      @NonNull UserActivityEventImageView userActivityEventPhoto,
      @NonNull ThemeImageView userActivityEventSponsored,
      @NonNull ThemeTextView userActivityEventTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.userActivityEventAction = userActivityEventAction;
    this.userActivityEventAdChoice = userActivityEventAdChoice;
    this.userActivityEventAdChoiceWrapper = userActivityEventAdChoiceWrapper;
    this.userActivityEventDescription = userActivityEventDescription;
    this.userActivityEventPhoto = userActivityEventPhoto;
    this.userActivityEventSponsored = userActivityEventSponsored;
    this.userActivityEventTitle = userActivityEventTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and the view
    // stays detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching, so it returns the layout's
    // own root rather than parent. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.user_activity_item_ad_item, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true, parent must be
    // non-null, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemAdItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and the first null result breaks out of the block. For example,
    // if card_root is found but user_activity_event_action is not, id still holds
    // R.id.user_activity_event_action when control skips the return.
    missingId: {
      id = R.id.card_root;
      // The generic return type is inferred from the target variable, so a view with this ID but
      // an incompatible class throws ClassCastException here rather than the missing-ID exception.
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.user_activity_event_action;
      ThemeTextView userActivityEventAction = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventAction == null) {
        break missingId;
      }

      id = R.id.user_activity_event_ad_choice;
      ImageView userActivityEventAdChoice = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventAdChoice == null) {
        break missingId;
      }

      id = R.id.user_activity_event_ad_choice_wrapper;
      ThemeFrameLayout userActivityEventAdChoiceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventAdChoiceWrapper == null) {
        break missingId;
      }

      id = R.id.user_activity_event_description;
      ThemeTextView userActivityEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventDescription == null) {
        break missingId;
      }

      id = R.id.user_activity_event_photo;
      UserActivityEventImageView userActivityEventPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventPhoto == null) {
        break missingId;
      }

      id = R.id.user_activity_event_sponsored;
      ThemeImageView userActivityEventSponsored = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventSponsored == null) {
        break missingId;
      }

      id = R.id.user_activity_event_title;
      ThemeTextView userActivityEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (userActivityEventTitle == null) {
        break missingId;
      }

      return new UserActivityItemAdItemBinding((FrameLayout) rootView, cardRoot,
          userActivityEventAction, userActivityEventAdChoice, userActivityEventAdChoiceWrapper,
          userActivityEventDescription, userActivityEventPhoto, userActivityEventSponsored,
          userActivityEventTitle);
    }
    // Converts the numeric ID to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
