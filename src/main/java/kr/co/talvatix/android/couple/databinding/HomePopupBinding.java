/*
 * Binds the home_popup layout: a LinearLayout root holding a CardView, a CoupleDraweeView inside a
 * ThemeFrameLayout, and two ThemeTextView buttons. inflate creates the tree and calls bind. bind
 * resolves each required child by ID in a fixed order and returns a holder of final fields, or
 * throws if any lookup fails. The root view is exposed twice, through getRoot and through the root
 * field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class HomePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ThemeTextView homePopupButton;

  @NonNull
  public final CoupleDraweeView homePopupImage;

  @NonNull
  public final ThemeFrameLayout homePopupImageLayout;

  @NonNull
  public final ThemeTextView homePopupLaterButton;

  @NonNull
  public final LinearLayout root;

  private HomePopupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ThemeTextView homePopupButton, @NonNull CoupleDraweeView homePopupImage,
      @NonNull ThemeFrameLayout homePopupImageLayout, @NonNull ThemeTextView homePopupLaterButton,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.homePopupButton = homePopupButton;
    this.homePopupImage = homePopupImage;
    this.homePopupImageLayout = homePopupImageLayout;
    this.homePopupLaterButton = homePopupLaterButton;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the popup root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.home_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to search in id before the lookup. When a lookup returns
    // null, the break leaves the block with id naming that view. For example, if card_view exists
    // but home_popup_button does not, the exception names home_popup_button, and the last three
    // IDs are never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.home_popup_button;
      ThemeTextView homePopupButton = ViewBindings.findChildViewById(rootView, id);
      if (homePopupButton == null) {
        break missingId;
      }

      id = R.id.home_popup_image;
      CoupleDraweeView homePopupImage = ViewBindings.findChildViewById(rootView, id);
      if (homePopupImage == null) {
        break missingId;
      }

      id = R.id.home_popup_image_layout;
      ThemeFrameLayout homePopupImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePopupImageLayout == null) {
        break missingId;
      }

      id = R.id.home_popup_later_button;
      ThemeTextView homePopupLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (homePopupLaterButton == null) {
        break missingId;
      }

      // The root is not looked up by ID; it is rootView itself, cast. The root field and getRoot
      // therefore return the same view.
      LinearLayout root = (LinearLayout) rootView;

      return new HomePopupBinding((LinearLayout) rootView, cardView, homePopupButton, homePopupImage,
          homePopupImageLayout, homePopupLaterButton, root);
    }
    // getResourceName turns the numeric ID of the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
