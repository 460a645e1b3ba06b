/*
 * Binds the premium_subscribe_one_month layout, whose root ConstraintLayout is also exposed as
 * oneMonthContainer. inflate builds the tree from the layout, then bind finds two required
 * TextView children by id, price first and title second.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class PremiumSubscribeOneMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout oneMonthContainer;

  @NonNull
  public final TextView oneMonthPrice;

  @NonNull
  public final TextView oneMonthTitle;

  @NonNull
  public static PremiumSubscribeOneMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumSubscribeOneMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_subscribe_one_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  private PremiumSubscribeOneMonthBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout oneMonthContainer, @NonNull TextView oneMonthPrice,
      @NonNull TextView oneMonthTitle) {
    this.root = root;
    this.oneMonthContainer = oneMonthContainer;
    this.oneMonthPrice = oneMonthPrice;
    this.oneMonthTitle = oneMonthTitle;
  }

  @NonNull
  public static PremiumSubscribeOneMonthBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The container is the root itself, cast before any lookup, so a root of another class
      // throws ClassCastException before id is ever assigned.
      ConstraintLayout oneMonthContainer = (ConstraintLayout) rootView;

      id = R.id.one_month_price;
      TextView oneMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthPrice == null) {
        break missingId;
      }

      id = R.id.one_month_title;
      TextView oneMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthTitle == null) {
        break missingId;
      }

      return new PremiumSubscribeOneMonthBinding((ConstraintLayout) rootView, oneMonthContainer,
          oneMonthPrice, oneMonthTitle);
    }
    // Reached only by a break, so id holds the missing view's id: one_month_price if the price is
    // absent, otherwise one_month_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
