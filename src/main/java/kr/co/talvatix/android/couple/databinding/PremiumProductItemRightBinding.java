/*
 * Gives typed access to the premium_product_item_right layout. inflate builds the tree from that
 * layout and hands its root to bind, which looks up nine required children in a fixed order. bind
 * keeps them, with the root as a ThemeFrameLayout, in final fields, and getRoot returns that root
 * for adding to a container.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;

public final class PremiumProductItemRightBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout root;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final LinearLayout discountPriceContainer;

  @NonNull
  public final TextView normalPrice;

  @NonNull
  public final LinearLayout normalPriceContainer;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView pricePer1dayDay;

  @NonNull
  public final TextView pricePer1dayValue;

  @NonNull
  public final TextView purchase;

  /**
   * Typed as plain View, so any view carrying the right_frame_gradient id satisfies the lookup
   * whatever its class.
   */
  @NonNull
  public final View rightFrameGradient;

  @NonNull
  public static PremiumProductItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumProductItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards means the returned root is
    // always the layout's own root, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.premium_product_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return root;
  }

  private PremiumProductItemRightBinding(@NonNull ThemeFrameLayout root,
      @NonNull TextView discountPrice, @NonNull LinearLayout discountPriceContainer,
      @NonNull TextView normalPrice, @NonNull LinearLayout normalPriceContainer,
      @NonNull TextView originalPrice, @NonNull TextView pricePer1dayDay,
      @NonNull TextView pricePer1dayValue, @NonNull TextView purchase,
      @NonNull View rightFrameGradient) {
    this.root = root;
    this.discountPrice = discountPrice;
    this.discountPriceContainer = discountPriceContainer;
    this.normalPrice = normalPrice;
    this.normalPriceContainer = normalPriceContainer;
    this.originalPrice = originalPrice;
    this.pricePer1dayDay = pricePer1dayDay;
    this.pricePer1dayValue = pricePer1dayValue;
    this.purchase = purchase;
    this.rightFrameGradient = rightFrameGradient;
  }

  @NonNull
  public static PremiumProductItemRightBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and each writes id first, so the exception names only the first
    // absent view. If discount_price_container and purchase were both missing, the message would
    // name discount_price_container and purchase would never be searched.
    missingId: {
      id = R.id.discount_price;
      // findChildViewById returns the view cast to the declared type, so a view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_price_container;
      LinearLayout discountPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceContainer == null) {
        break missingId;
      }

      id = R.id.normal_price;
      TextView normalPrice = ViewBindings.findChildViewById(rootView, id);
      if (normalPrice == null) {
        break missingId;
      }

      id = R.id.normal_price_container;
      LinearLayout normalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalPriceContainer == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price_per_1day_day;
      TextView pricePer1dayDay = ViewBindings.findChildViewById(rootView, id);
      if (pricePer1dayDay == null) {
        break missingId;
      }

      id = R.id.price_per_1day_value;
      TextView pricePer1dayValue = ViewBindings.findChildViewById(rootView, id);
      if (pricePer1dayValue == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.right_frame_gradient;
      View rightFrameGradient = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameGradient == null) {
        break missingId;
      }

      return new PremiumProductItemRightBinding((ThemeFrameLayout) rootView, discountPrice,
          discountPriceContainer, normalPrice, normalPriceContainer, originalPrice,
          pricePer1dayDay, pricePer1dayValue, purchase, rightFrameGradient);
    }
    // Resolves the numeric id to its full resource name, in the form package:id/entry, so the
    // message reads like Missing required view with ID: ...:id/purchase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
