/*
 * Binds the premium_product_item layout: a FrameLayout root, an ImageView, a TextView and two
 * included containers that get their own binding objects. bind looks each child up by ID in a
 * fixed order and wraps the two containers with the left and right binding classes' bind methods
 * as it goes. It throws with the first ID it cannot find. The inflate overloads create the view
 * tree and then call bind.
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

public final class PremiumProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bestDeal;

  /**
   * Holds the binding built by PremiumProductItemLeftBinding.bind for the view with ID
   * container_premium_product_item_left, not the raw view.
   */
  @NonNull
  public final PremiumProductItemLeftBinding containerPremiumProductItemLeft;

  /**
   * Likewise holds the binding from PremiumProductItemRightBinding.bind for
   * container_premium_product_item_right.
   */
  @NonNull
  public final PremiumProductItemRightBinding containerPremiumProductItemRight;

  @NonNull
  public final TextView eventDiscountPercentage;

  private PremiumProductItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView bestDeal,
      @NonNull PremiumProductItemLeftBinding containerPremiumProductItemLeft,
      @NonNull PremiumProductItemRightBinding containerPremiumProductItemRight,
      @NonNull TextView eventDiscountPercentage) {
    this.rootView = rootView;
    this.bestDeal = bestDeal;
    this.containerPremiumProductItemLeft = containerPremiumProductItemLeft;
    this.containerPremiumProductItemRight = containerPremiumProductItemRight;
    this.eventDiscountPercentage = eventDiscountPercentage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching, if requested, is done once below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.premium_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go best_deal, left container, right container, event_discount_percentage, and id is
    // updated before each. If best_deal and the left container are found but the right one is not,
    // the break leaves id at container_premium_product_item_right and the message names it.
    missingId: {
      id = R.id.best_deal;
      ImageView bestDeal = ViewBindings.findChildViewById(rootView, id);
      if (bestDeal == null) {
        break missingId;
      }

      id = R.id.container_premium_product_item_left;
      View containerPremiumProductItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (containerPremiumProductItemLeft == null) {
        break missingId;
      }
      // The left container's binding is made right after its view is found, so it exists before
      // the right container and discount text are checked.
      PremiumProductItemLeftBinding binding_containerPremiumProductItemLeft = PremiumProductItemLeftBinding.bind(containerPremiumProductItemLeft);

      id = R.id.container_premium_product_item_right;
      View containerPremiumProductItemRight = ViewBindings.findChildViewById(rootView, id);
      if (containerPremiumProductItemRight == null) {
        break missingId;
      }
      PremiumProductItemRightBinding binding_containerPremiumProductItemRight = PremiumProductItemRightBinding.bind(containerPremiumProductItemRight);

      id = R.id.event_discount_percentage;
      TextView eventDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (eventDiscountPercentage == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed, and the root must be a FrameLayout for this
      // cast.
      return new PremiumProductItemBinding((FrameLayout) rootView, bestDeal,
          binding_containerPremiumProductItemLeft, binding_containerPremiumProductItemRight,
          eventDiscountPercentage);
    }
    // Only a break from the block above reaches here. The resource name of the last tried ID
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
