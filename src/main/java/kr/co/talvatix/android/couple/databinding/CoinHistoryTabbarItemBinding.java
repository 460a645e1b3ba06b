/*
 * Binds the coin_history_tabbar_item layout, whose root view is itself the TwoTabBarView. bind
 * therefore does no child lookups: it checks for null and casts the root once for each of the two
 * fields.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.TwoTabBarView;

public final class CoinHistoryTabbarItemBinding implements ViewBinding {
  @NonNull
  private final TwoTabBarView rootView;

  /**
   * Refers to the same object as rootView, because the tab bar is the layout's root.
   */
  @NonNull
  public final TwoTabBarView tabbar;

  private CoinHistoryTabbarItemBinding(@NonNull TwoTabBarView rootView,
      @NonNull TwoTabBarView tabbar) {
    this.rootView = rootView;
    this.tabbar = tabbar;
  }

  @Override
  @NonNull
  public TwoTabBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinHistoryTabbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinHistoryTabbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_history_tabbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinHistoryTabbarItemBinding bind(@NonNull View rootView) {
    // Explicit check, because no lookup runs here that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TwoTabBarView.
    TwoTabBarView tabbar = (TwoTabBarView) rootView;

    return new CoinHistoryTabbarItemBinding((TwoTabBarView) rootView, tabbar);
  }
}
