/*
 * Binds the coin_dashboard_top_package layout, a ThemeConstraintLayout root with coin_amount,
 * countdown_first, icon_coin, price and top_package_title children. bind resolves them one by one
 * and throws a NullPointerException naming the first id it fails to find. The inflate overloads
 * only create the view and hand it to bind. The root itself is stored both as rootView for getRoot
 * and as the public rootContainer.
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

public final class CoinDashboardTopPackageBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeTextView coinAmount;

  @NonNull
  public final TextView countdownFirst;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final ThemeButton price;

  @NonNull
  public final ThemeConstraintLayout rootContainer;

  @NonNull
  public final ThemeTextView topPackageTitle;

  private CoinDashboardTopPackageBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull ThemeTextView coinAmount, @NonNull TextView countdownFirst,
      @NonNull ImageView iconCoin, @NonNull ThemeButton price,
      @NonNull ThemeConstraintLayout rootContainer, @NonNull ThemeTextView topPackageTitle) {
    this.rootView = rootView;
    this.coinAmount = coinAmount;
    this.countdownFirst = countdownFirst;
    this.iconCoin = iconCoin;
    this.price = price;
    this.rootContainer = rootContainer;
    this.topPackageTitle = topPackageTitle;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDashboardTopPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDashboardTopPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; addView does the attaching, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.coin_dashboard_top_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDashboardTopPackageBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup, so at any break it holds the id that was
    // just searched for.
    missingId: {
      id = R.id.coin_amount;
      ThemeTextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.countdown_first;
      TextView countdownFirst = ViewBindings.findChildViewById(rootView, id);
      if (countdownFirst == null) {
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

      // The root cast sits between the price and top_package_title lookups. With a root that is
      // not a ThemeConstraintLayout and all four earlier children present, the ClassCastException
      // happens before top_package_title is searched.
      ThemeConstraintLayout rootContainer = (ThemeConstraintLayout) rootView;

      // Example: with the first four children present and top_package_title absent, id becomes
      // R.id.top_package_title, the break leaves the block, and the message names
      // top_package_title's resource.
      id = R.id.top_package_title;
      ThemeTextView topPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (topPackageTitle == null) {
        break missingId;
      }

      return new CoinDashboardTopPackageBinding((ThemeConstraintLayout) rootView, coinAmount,
          countdownFirst, iconCoin, price, rootContainer, topPackageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
