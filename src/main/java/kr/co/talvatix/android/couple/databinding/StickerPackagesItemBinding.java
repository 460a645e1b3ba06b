/*
 * Holds typed references to the views of the sticker_packages_item layout: a RelativeLayout root
 * with badge, brand, title, thumbnail and price views, plus a nested premium tag. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or call
 * bind on a view that is already inflated. bind looks up each child by ID in a fixed order and
 * constructs the binding only when all twelve are present. Otherwise it throws, naming the first
 * ID that was not found. The fields are final and set once in the private constructor, so a
 * binding always reflects the views found at bind time.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class StickerPackagesItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the passed view to RelativeLayout only
   * after every child lookup has succeeded, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animatableBadge;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ThemeTextView discountLabel;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final ImageView newBadge;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final ThemeTextView packageLabel;

  /**
   * Holds a binding wrapped around the tag's view rather than the view itself, so the tag's own
   * child views are reached through this object.
   */
  @NonNull
  public final PremiumTagBinding premiumTag;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final CoupleDraweeView thumbnail;

  @NonNull
  public final TextView title;

  private StickerPackagesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animatableBadge, @NonNull TextView brand,
      @NonNull ThemeTextView discountLabel, @NonNull ImageView iconCoin,
      @NonNull ImageView newBadge, @NonNull TextView originalPrice,
      @NonNull ThemeTextView packageLabel, @NonNull PremiumTagBinding premiumTag,
      @NonNull TextView price, @NonNull LinearLayout priceContainer,
      @NonNull CoupleDraweeView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.animatableBadge = animatableBadge;
    this.brand = brand;
    this.discountLabel = discountLabel;
    this.iconCoin = iconCoin;
    this.newBadge = newBadge;
    this.originalPrice = originalPrice;
    this.packageLabel = packageLabel;
    this.premiumTag = premiumTag;
    this.price = price;
    this.priceContainer = priceContainer;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container
   * and the root comes back detached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static StickerPackagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPackagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params. Attaching is always false
    // here, so attachment happens only through the explicit addView below. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sticker_packages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, not only one produced by inflate. Each child
   * is found by ID below rootView and null-checked. The first null breaks out of the labelled
   * block to the throw, so later IDs are never looked up.
   */
  @NonNull
  public static StickerPackagesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Lookups run in this order: animatable_badge, brand, discount_label, icon_coin, new_badge,
    // original_price, package_label, premium_tag, price, price_container, thumbnail, title. For
    // example, if both brand and title are absent, the search stops at brand, id still holds
    // brand's ID, and the message names brand only.
    missingId: {
      id = R.id.animatable_badge;
      ImageView animatableBadge = ViewBindings.findChildViewById(rootView, id);
      if (animatableBadge == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.discount_label;
      ThemeTextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.icon_coin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.new_badge;
      ImageView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.package_label;
      ThemeTextView packageLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageLabel == null) {
        break missingId;
      }

      id = R.id.premium_tag;
      View premiumTag = ViewBindings.findChildViewById(rootView, id);
      if (premiumTag == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, so any exception it raises
      // surfaces before price and the later views are checked.
      PremiumTagBinding binding_premiumTag = PremiumTagBinding.bind(premiumTag);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CoupleDraweeView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new StickerPackagesItemBinding((RelativeLayout) rootView, animatableBadge, brand,
          discountLabel, iconCoin, newBadge, originalPrice, packageLabel, binding_premiumTag, price,
          priceContainer, thumbnail, title);
    }
    // Runs only after a break. Its resource name, in the form package:id/entry, makes the message
    // readable; for example, it ends in :id/thumbnail when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
