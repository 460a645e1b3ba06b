/*
 * Binds the dialog_sticker_purchase_confirm layout: a FrameLayout root holding a close image, a
 * purchase text, a coin icon and text views for title, sticker name, description, price and
 * balance. Both inflate overloads inflate the layout and pass the root to bind, which looks up the
 * children in turn and builds the binding only when every lookup succeeds. The root is kept twice,
 * as the private rootView behind getRoot and as the public dialogRoot field.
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

public final class DialogStickerPurchaseConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as a TextView although named as a button; bind looks it up as a TextView, so the
   * layout view must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnPurchase;

  /**
   * Same object as rootView; bind assigns it straight from the given view without a lookup.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStickerName;

  @NonNull
  public final TextView tvTitle;

  private DialogStickerPurchaseConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnPurchase,
      @NonNull FrameLayout dialogRoot, @NonNull ImageView ivCoinIcon,
      @NonNull TextView tvBalance, @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvStickerName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPurchase = btnPurchase;
    this.dialogRoot = dialogRoot;
    this.ivCoinIcon = ivCoinIcon;
    this.tvBalance = tvBalance;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvStickerName = tvStickerName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStickerPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStickerPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; attachToParent true attaches
    // it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sticker_purchase_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStickerPurchaseConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in field order and id is reassigned before each lookup, so a root missing
      // both tv_price and tv_title reports tv_price, the first one reached.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      // The root needs no lookup and cannot trigger the break; the cast throws a
      // ClassCastException for a non-FrameLayout root before any later lookups run.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sticker_name;
      TextView tvStickerName = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogStickerPurchaseConfirmBinding((FrameLayout) rootView, btnClose, btnPurchase,
          dialogRoot, ivCoinIcon, tvBalance, tvDescription, tvPrice, tvStickerName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
