/*
 * Binds the coin_dashboard_my_coin layout, a ThemeLinearLayout root with two text views:
 * my_coin_count as a ThemeTextView and my_will_expire_coin_count as a plain TextView. bind
 * resolves both in that order and stops at the first absent one, throwing a NullPointerException
 * that names its id. inflate only produces the view and delegates to bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CoinDashboardMyCoinBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeTextView myCoinCount;

  /**
   * The field type is TextView, so code using it gets only TextView members, unlike myCoinCount.
   */
  @NonNull
  public final TextView myWillExpireCoinCount;

  private CoinDashboardMyCoinBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeTextView myCoinCount, @NonNull TextView myWillExpireCoinCount) {
    this.rootView = rootView;
    this.myCoinCount = myCoinCount;
    this.myWillExpireCoinCount = myWillExpireCoinCount;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDashboardMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDashboardMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_dashboard_my_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDashboardMyCoinBinding bind(@NonNull View rootView) {
    int id;
    // If my_coin_count is found but my_will_expire_coin_count is missing, the second assignment to
    // id has already run, so the message names my_will_expire_coin_count. A missing my_coin_count
    // stops the search before the second lookup.
    missingId: {
      id = R.id.my_coin_count;
      ThemeTextView myCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (myCoinCount == null) {
        break missingId;
      }

      id = R.id.my_will_expire_coin_count;
      TextView myWillExpireCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (myWillExpireCoinCount == null) {
        break missingId;
      }

      return new CoinDashboardMyCoinBinding((ThemeLinearLayout) rootView, myCoinCount,
          myWillExpireCoinCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
