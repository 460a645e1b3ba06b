/*
 * Gives typed access to the five required children of the coin_my_hearts_item layout: an image,
 * the heart amount, its title, and the history text and arrow. Either inflate overload creates the
 * layout and calls bind on the new root. bind checks each id in turn, and when all are present it
 * casts the root to ThemeConstraintLayout and keeps every reference in final fields. A missing id
 * makes bind throw a NullPointerException carrying that id's resource name. Inflation and bind are
 * the only ways to build the binding.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CoinMyHeartsItemBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  /**
   * The field name follows the imageView2 id used in the layout.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ThemeTextView myHeartAmount;

  @NonNull
  public final ThemeTextView myHeartAmountTitle;

  @NonNull
  public final ThemeImageView myHeartHistoryArrow;

  @NonNull
  public final ThemeTextView myHeartHistoryText;

  private CoinMyHeartsItemBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ThemeTextView myHeartAmount,
      @NonNull ThemeTextView myHeartAmountTitle, @NonNull ThemeImageView myHeartHistoryArrow,
      @NonNull ThemeTextView myHeartHistoryText) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.myHeartAmount = myHeartAmount;
    this.myHeartAmountTitle = myHeartAmountTitle;
    this.myHeartHistoryArrow = myHeartHistoryArrow;
    this.myHeartHistoryText = myHeartHistoryText;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinMyHeartsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinMyHeartsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and when
    // attachToParent is true the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.coin_my_hearts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinMyHeartsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order of checks: imageView2, my_heart_amount, my_heart_amount_title, my_heart_history_arrow,
    // my_heart_history_text. If only the arrow and the history text are missing, the message names
    // my_heart_history_arrow, since the first miss ends the block.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.my_heart_amount;
      ThemeTextView myHeartAmount = ViewBindings.findChildViewById(rootView, id);
      if (myHeartAmount == null) {
        break missingId;
      }

      id = R.id.my_heart_amount_title;
      ThemeTextView myHeartAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHeartAmountTitle == null) {
        break missingId;
      }

      id = R.id.my_heart_history_arrow;
      ThemeImageView myHeartHistoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (myHeartHistoryArrow == null) {
        break missingId;
      }

      id = R.id.my_heart_history_text;
      ThemeTextView myHeartHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (myHeartHistoryText == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view; a root that is not a ThemeConstraintLayout
      // throws ClassCastException here.
      return new CoinMyHeartsItemBinding((ThemeConstraintLayout) rootView, imageView2,
          myHeartAmount, myHeartAmountTitle, myHeartHistoryArrow, myHeartHistoryText);
    }
    // Reached only through break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
