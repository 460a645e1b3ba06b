/*
 * Gives typed access to the new_premium_product_item layout. Its FrameLayout root holds a
 * best_deal ImageView, an event_discount_percentage TextView, and two included sub-layouts, each
 * exposed through its own binding class. inflate builds the tree and calls bind. bind looks up the
 * four ids in a fixed order, wraps the two included views with their own bind methods, and
 * constructs this binding once all are present. If any lookup returns null, it throws, naming that
 * id.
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

public final class NewPremiumProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView bestDeal;

  @NonNull
  public final TextView eventDiscountPercentage;

  @NonNull
  public final PremiumProductItemLeftBinding premiumProductItemLeft;

  @NonNull
  public final PremiumProductItemRightBinding premiumProductItemRight;

  private NewPremiumProductItemBinding(@NonNull FrameLayout root, @NonNull ImageView bestDeal,
      @NonNull TextView eventDiscountPercentage,
      @NonNull PremiumProductItemLeftBinding premiumProductItemLeft,
      @NonNull PremiumProductItemRightBinding premiumProductItemRight) {
    this.root = root;
    this.bestDeal = bestDeal;
    this.eventDiscountPercentage = eventDiscountPercentage;
    this.premiumProductItemLeft = premiumProductItemLeft;
    this.premiumProductItemRight = premiumProductItemRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewPremiumProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_premium_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so a break leaves it on the first id not found; if
    // best_deal exists but event_discount_percentage does not, the message names
    // event_discount_percentage.
    missingId: {
      id = R.id.best_deal;
      ImageView bestDeal = ViewBindings.findChildViewById(rootView, id);
      if (bestDeal == null) {
        break missingId;
      }

      id = R.id.event_discount_percentage;
      TextView eventDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (eventDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.premium_product_item_left;
      // The included layout is fetched as a plain View, because its own binding class, not this
      // one, knows the views inside it.
      View premiumProductItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductItemLeft == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so premiumProductItemLeft
      // exposes PremiumProductItemLeftBinding rather than the raw View.
      PremiumProductItemLeftBinding binding_premiumProductItemLeft = PremiumProductItemLeftBinding.bind(premiumProductItemLeft);

      id = R.id.premium_product_item_right;
      View premiumProductItemRight = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductItemRight == null) {
        break missingId;
      }
      // Same pattern as the left side: the raw view is replaced by its binding before the
      // constructor call.
      PremiumProductItemRightBinding binding_premiumProductItemRight = PremiumProductItemRightBinding.bind(premiumProductItemRight);

      // All four pieces are non-null here; the root must be a FrameLayout for the cast to succeed.
      return new NewPremiumProductItemBinding((FrameLayout) rootView, bestDeal,
          eventDiscountPercentage, binding_premiumProductItemLeft, binding_premiumProductItemRight);
    }
    // The integer id is converted to its resource name so the NullPointerException message points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
