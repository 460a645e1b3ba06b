/*
 * Holds the views of the sticker_purchase_inducing_item_view layout: a ThemeLinearLayout root with
 * themed brand, price and title texts and a CoupleDraweeView thumbnail. Inflation always goes
 * through bind. bind looks up the four children by ID and constructs the binding only when every
 * one is present; otherwise it throws with the resource name of the first missing ID.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class StickerPurchaseInducingItemViewBinding implements ViewBinding {
  /**
   * Declared as ThemeLinearLayout, so bind's cast rejects any other root type with
   * ClassCastException.
   */
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeTextView brand;

  @NonNull
  public final ThemeTextView price;

  @NonNull
  public final CoupleDraweeView thumbnail;

  @NonNull
  public final ThemeTextView title;

  private StickerPurchaseInducingItemViewBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeTextView brand, @NonNull ThemeTextView price,
      @NonNull CoupleDraweeView thumbnail, @NonNull ThemeTextView title) {
    this.rootView = rootView;
    this.brand = brand;
    this.price = price;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPurchaseInducingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout params; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPurchaseInducingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false during inflation, so the root is added at most once, through
    // addView, and only when asked. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sticker_purchase_inducing_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPurchaseInducingItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Views are checked in the order brand, price, thumbnail, title; for example, if price and
    // title are both absent, the message names price.
    missingId: {
      id = R.id.brand;
      ThemeTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.price;
      ThemeTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CoupleDraweeView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      ThemeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new StickerPurchaseInducingItemViewBinding((ThemeLinearLayout) rootView, brand, price,
          thumbnail, title);
    }
    // After a break, id holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
