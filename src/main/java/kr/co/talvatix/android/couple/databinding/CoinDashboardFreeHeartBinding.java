/*
 * Binds the coin_dashboard_free_heart layout, a ThemeConstraintLayout root with a ThemeTextView
 * coin_amount and a ThemeImageView free_heart_arrow, to typed fields. The inflate overloads create
 * the view and hand it to bind, which looks up the two children in order and stops at the first
 * missing one. The root is exposed twice: as the private rootView returned by getRoot, and as the
 * public rootContainer.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeConstraintLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CoinDashboardFreeHeartBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeTextView coinAmount;

  @NonNull
  public final ThemeImageView freeHeartArrow;

  /**
   * Same object as rootView; it has no id lookup of its own, so binding never fails because of it.
   */
  @NonNull
  public final ThemeConstraintLayout rootContainer;

  private CoinDashboardFreeHeartBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull ThemeTextView coinAmount, @NonNull ThemeImageView freeHeartArrow,
      @NonNull ThemeConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.coinAmount = coinAmount;
    this.freeHeartArrow = freeHeartArrow;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDashboardFreeHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDashboardFreeHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_dashboard_free_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDashboardFreeHeartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If coin_amount is present but free_heart_arrow is not, id holds
    // R.id.free_heart_arrow at the break and the thrown message names that resource.
    missingId: {
      id = R.id.coin_amount;
      ThemeTextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.free_heart_arrow;
      ThemeImageView freeHeartArrow = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartArrow == null) {
        break missingId;
      }

      // The root doubles as rootContainer, so this cast throws ClassCastException, not the
      // missing-view error, if the bound view is not a ThemeConstraintLayout.
      ThemeConstraintLayout rootContainer = (ThemeConstraintLayout) rootView;

      return new CoinDashboardFreeHeartBinding((ThemeConstraintLayout) rootView, coinAmount,
          freeHeartArrow, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
