/*
 * Inflates or wraps the activity_coin_direct_purchase layout and exposes its FrameLayout root plus
 * seven required child views as typed final fields. Both inflate overloads end in bind, and bind
 * can also be called directly on an already inflated tree. The private constructor is reached only
 * from bind. Every lookup must succeed, or bind throws instead of returning a partial binding.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ActivityCoinDirectPurchaseBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which meets the ViewBinding contract with the
   * concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ThemeImageView close;

  @NonNull
  public final ThemeTextView coinAmount;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ThemeButton purchase;

  private ActivityCoinDirectPurchaseBinding(@NonNull FrameLayout root,
      @NonNull ThemeImageView close, @NonNull ThemeTextView coinAmount, @NonNull TextView email,
      @NonNull ImageView logo, @NonNull TextView price, @NonNull TextView productName,
      @NonNull ThemeButton purchase) {
    this.root = root;
    this.close = close;
    this.coinAmount = coinAmount;
    this.email = email;
    this.logo = logo;
    this.price = price;
    this.productName = productName;
    this.purchase = purchase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCoinDirectPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and no container builds layout params for its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinDirectPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches below, because attaching during inflation would return the
    // parent rather than the layout root that bind needs; the parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.activity_coin_direct_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinDirectPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each failure breaks out with id still naming the view that
    // was not found, so only the first absent view is reported. For example, if close is found but
    // coin_amount is not, id holds R.id.coin_amount when control reaches the throw.
    missingId: {
      id = R.id.close;
      ThemeImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coin_amount;
      ThemeTextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.purchase;
      ThemeButton purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityCoinDirectPurchaseBinding((FrameLayout) rootView, close, coinAmount, email,
          logo, price, productName, purchase);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
