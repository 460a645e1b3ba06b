/*
 * Wraps the coin_dashboard_inducing_sticker layout, whose root is itself a
 * FreeHeartInducingStickersView. No child lookups happen: bind checks only that a view was given
 * and casts it. The same object backs both getRoot and the public inducingSticker field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.more.coin.FreeHeartInducingStickersView;

public final class CoinDashboardInducingStickerBinding implements ViewBinding {
  @NonNull
  private final FreeHeartInducingStickersView rootView;

  @NonNull
  public final FreeHeartInducingStickersView inducingSticker;

  private CoinDashboardInducingStickerBinding(@NonNull FreeHeartInducingStickersView rootView,
      @NonNull FreeHeartInducingStickersView inducingSticker) {
    this.rootView = rootView;
    this.inducingSticker = inducingSticker;
  }

  @Override
  @NonNull
  public FreeHeartInducingStickersView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDashboardInducingStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDashboardInducingStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_dashboard_inducing_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDashboardInducingStickerBinding bind(@NonNull View rootView) {
    // With no child lookup there is no labeled error path, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException at this cast.
    FreeHeartInducingStickersView inducingSticker = (FreeHeartInducingStickersView) rootView;

    return new CoinDashboardInducingStickerBinding((FreeHeartInducingStickersView) rootView, inducingSticker);
  }
}
