/*
 * Binds the home_timesale_popup layout: a LinearLayout root holding a card, an image and two text
 * buttons. inflate creates the tree from the layout and passes its root to bind. bind resolves the
 * four children by id in order, failing with the resource name of the first missing one, and then
 * builds the binding. The field root and getRoot return the same LinearLayout.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class HomeTimesalePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ThemeTextView homePopupButton;

  @NonNull
  public final ThemeImageView homePopupImage;

  @NonNull
  public final ThemeTextView homePopupStopButton;

  /**
   * Same object as rootView; it is taken from the root itself rather than looked up, because
   * findChildViewById only searches below the view it is given.
   */
  @NonNull
  public final LinearLayout root;

  private HomeTimesalePopupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ThemeTextView homePopupButton, @NonNull ThemeImageView homePopupImage,
      @NonNull ThemeTextView homePopupStopButton, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.homePopupButton = homePopupButton;
    this.homePopupImage = homePopupImage;
    this.homePopupStopButton = homePopupStopButton;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTimesalePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTimesalePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView below when asked,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_timesale_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTimesalePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: with card_view and home_popup_image both absent, the
    // message names card_view.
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
      ThemeImageView homePopupImage = ViewBindings.findChildViewById(rootView, id);
      if (homePopupImage == null) {
        break missingId;
      }

      id = R.id.home_popup_stop_button;
      ThemeTextView homePopupStopButton = ViewBindings.findChildViewById(rootView, id);
      if (homePopupStopButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; no id check covers the root.
      LinearLayout root = (LinearLayout) rootView;

      return new HomeTimesalePopupBinding((LinearLayout) rootView, cardView, homePopupButton,
          homePopupImage, homePopupStopButton, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
