/*
 * Gives typed access to the eight required children of the coin_history_item layout, whose root is
 * a ConstraintLayout. The children are an icon, amount, title, date and expire-date texts, a
 * sticker-purchase text and two guidelines. Inflating always ends in bind, which finds every child
 * by id under the root, one after another, and builds the binding only when all eight are present.
 * The first absent id stops the search and is reported by resource name in a NullPointerException,
 * so no partly filled binding is ever created.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CoinHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeTextView coinAmount;

  @NonNull
  public final ImageView coinIcon;

  /**
   * The two guidelines are layout-only helpers, yet they are required like the visible views: if
   * either id is missing from the layout, bind fails.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ThemeTextView historyDate;

  @NonNull
  public final TextView historyExpireDate;

  @NonNull
  public final ThemeTextView historyTitle;

  @NonNull
  public final ThemeTextView stickerPurchase;

  private CoinHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeTextView coinAmount, @NonNull ImageView coinIcon, @NonNull Guideline guideBottom,
      @NonNull Guideline guideTop, @NonNull ThemeTextView historyDate,
      @NonNull TextView historyExpireDate, @NonNull ThemeTextView historyTitle,
      @NonNull ThemeTextView stickerPurchase) {
    this.rootView = rootView;
    this.coinAmount = coinAmount;
    this.coinIcon = coinIcon;
    this.guideBottom = guideBottom;
    this.guideTop = guideTop;
    this.historyDate = historyDate;
    this.historyExpireDate = historyExpireDate;
    this.historyTitle = historyTitle;
    this.stickerPurchase = stickerPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the inflated root's layout params; with attachToParent
    // true the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ids are checked in a fixed order: coin_amount, coin_icon, guide_bottom, guide_top,
    // history_date, history_expire_date, history_title, sticker_purchase. For example, a layout
    // missing only guide_top and history_title reports guide_top, because the search stops at the
    // first miss.
    missingId: {
      id = R.id.coin_amount;
      ThemeTextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.coin_icon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.history_date;
      ThemeTextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.history_expire_date;
      TextView historyExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (historyExpireDate == null) {
        break missingId;
      }

      id = R.id.history_title;
      ThemeTextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.sticker_purchase;
      ThemeTextView stickerPurchase = ViewBindings.findChildViewById(rootView, id);
      if (stickerPurchase == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root is cast to ConstraintLayout, so a layout with
      // another root type throws ClassCastException.
      return new CoinHistoryItemBinding((ConstraintLayout) rootView, coinAmount, coinIcon,
          guideBottom, guideTop, historyDate, historyExpireDate, historyTitle, stickerPurchase);
    }
    // Only reached by a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
