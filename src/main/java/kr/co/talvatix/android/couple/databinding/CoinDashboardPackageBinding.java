/*
 * Binds the coin_dashboard_package layout, a ThemeConstraintLayout root with five required
 * children: bonus_coin_amount, coin_amount, hotbadge, icon_coin and price. The inflate overloads
 * create the root, optionally attach it, and delegate to bind, which resolves the children in that
 * fixed order. The first absent child ends the lookup and raises a NullPointerException naming
 * that id, so later children are never searched. The root also fills the public rootContainer
 * field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeConstraintLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CoinDashboardPackageBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final TextView bonusCoinAmount;

  @NonNull
  public final ThemeTextView coinAmount;

  @NonNull
  public final ImageView hotbadge;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final ThemeButton price;

  @NonNull
  public final ThemeConstraintLayout rootContainer;

  private CoinDashboardPackageBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull TextView bonusCoinAmount, @NonNull ThemeTextView coinAmount,
      @NonNull ImageView hotbadge, @NonNull ImageView iconCoin, @NonNull ThemeButton price,
      @NonNull ThemeConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.bonusCoinAmount = bonusCoinAmount;
    this.coinAmount = coinAmount;
    this.hotbadge = hotbadge;
    this.iconCoin = iconCoin;
    this.price = price;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDashboardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDashboardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.coin_dashboard_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDashboardPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then jumps to the shared throw on null. For example, if
    // bonus_coin_amount and coin_amount resolve but hotbadge does not, the break happens with id
    // equal to R.id.hotbadge. In that case icon_coin and price are never searched, and the
    // exception reads "Missing required view with ID:" followed by hotbadge's resource name.
    missingId: {
      id = R.id.bonus_coin_amount;
      TextView bonusCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusCoinAmount == null) {
        break missingId;
      }

      id = R.id.coin_amount;
      ThemeTextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.hotbadge;
      ImageView hotbadge = ViewBindings.findChildViewById(rootView, id);
      if (hotbadge == null) {
        break missingId;
      }

      id = R.id.icon_coin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.price;
      ThemeButton price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // rootContainer is the bound root itself, reached only after all five children resolve; the
      // cast requires a ThemeConstraintLayout root.
      ThemeConstraintLayout rootContainer = (ThemeConstraintLayout) rootView;

      return new CoinDashboardPackageBinding((ThemeConstraintLayout) rootView, bonusCoinAmount,
          coinAmount, hotbadge, iconCoin, price, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
