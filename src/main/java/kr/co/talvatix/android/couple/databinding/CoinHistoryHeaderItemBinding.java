/*
 * Gives typed access to the three required children of the coin_history_header_item layout: the
 * coin amount text, the FAQ wrapper and the next-expiring amount text. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up each child by id, casts the root to
 * ThemeLinearLayout and stores all references in final fields. If a child is missing, bind throws
 * a NullPointerException that names the id's resource.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CoinHistoryHeaderItemBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind's cast means a root that is not a ThemeLinearLayout
   * fails with ClassCastException.
   */
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeTextView coinAmount;

  @NonNull
  public final LinearLayout heartFaqWrapper;

  @NonNull
  public final TextView nextExpireCoinAmount;

  private CoinHistoryHeaderItemBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeTextView coinAmount, @NonNull LinearLayout heartFaqWrapper,
      @NonNull TextView nextExpireCoinAmount) {
    this.rootView = rootView;
    this.coinAmount = coinAmount;
    this.heartFaqWrapper = heartFaqWrapper;
    this.nextExpireCoinAmount = nextExpireCoinAmount;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and attaching happens
    // below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coin_history_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinHistoryHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run coin_amount, heart_faq_wrapper, next_expire_coin_amount, and the first miss
    // breaks out, so with the last two both absent the error names heart_faq_wrapper.
    missingId: {
      id = R.id.coin_amount;
      ThemeTextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.heart_faq_wrapper;
      LinearLayout heartFaqWrapper = ViewBindings.findChildViewById(rootView, id);
      if (heartFaqWrapper == null) {
        break missingId;
      }

      id = R.id.next_expire_coin_amount;
      TextView nextExpireCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (nextExpireCoinAmount == null) {
        break missingId;
      }

      return new CoinHistoryHeaderItemBinding((ThemeLinearLayout) rootView, coinAmount,
          heartFaqWrapper, nextExpireCoinAmount);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
