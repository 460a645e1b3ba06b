/*
 * Gives typed access to the coin_salepopup layout, whose root is a LinearLayout, and to its nine
 * required children. The children are a card, coin icon and amount, bonus amount, original and
 * current price texts, a countdown text with its layout, and an OK button text. bind finds each
 * child under the root in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. When all nine are found, the root is cast to LinearLayout
 * and stored twice, as rootView and as the public root field. Either inflate overload feeds the
 * freshly inflated view to bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CoinSalepopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusCoinAmount;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ThemeTextView coinAmount;

  @NonNull
  public final ThemeTextView coinPopupOkButton;

  @NonNull
  public final ThemeTextView countdown;

  /**
   * Required like every other child; a layout without countdown_layout makes bind throw, even
   * though countdown is found on its own.
   */
  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final ThemeTextView originalPrice;

  @NonNull
  public final TextView price;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this and getRoot() are the
   * same instance.
   */
  @NonNull
  public final LinearLayout root;

  private CoinSalepopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusCoinAmount, @NonNull CardView cardView,
      @NonNull ThemeTextView coinAmount, @NonNull ThemeTextView coinPopupOkButton,
      @NonNull ThemeTextView countdown, @NonNull LinearLayout countdownLayout,
      @NonNull ImageView iconCoin, @NonNull ThemeTextView originalPrice, @NonNull TextView price,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.bonusCoinAmount = bonusCoinAmount;
    this.cardView = cardView;
    this.coinAmount = coinAmount;
    this.coinPopupOkButton = coinPopupOkButton;
    this.countdown = countdown;
    this.countdownLayout = countdownLayout;
    this.iconCoin = iconCoin;
    this.originalPrice = originalPrice;
    this.price = price;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinSalepopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinSalepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly; parent only provides layout params, and the
    // root is added afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.coin_salepopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinSalepopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checked in order: bonus_coin_amount, card_view, coin_amount, coin_popup_ok_button,
    // countdown, countdown_layout, icon_coin, original_price, price. For example, if both
    // icon_coin and price are missing, the message names icon_coin.
    missingId: {
      id = R.id.bonus_coin_amount;
      TextView bonusCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusCoinAmount == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coin_amount;
      ThemeTextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.coin_popup_ok_button;
      ThemeTextView coinPopupOkButton = ViewBindings.findChildViewById(rootView, id);
      if (coinPopupOkButton == null) {
        break missingId;
      }

      id = R.id.countdown;
      ThemeTextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.icon_coin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.original_price;
      ThemeTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new CoinSalepopupBinding((LinearLayout) rootView, bonusCoinAmount, cardView,
          coinAmount, coinPopupOkButton, countdown, countdownLayout, iconCoin, originalPrice, price,
          root);
    }
    // Reached only via break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
