/*
 * Wraps the inflated premium_feature_daily_chatting layout and keeps just its LinearLayout root,
 * since no child views are bound. Both inflate overloads route through bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class PremiumFeatureDailyChattingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PremiumFeatureDailyChattingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeatureDailyChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeatureDailyChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params. The
    // optional addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.premium_feature_daily_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeatureDailyChattingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw a ClassCastException.
    return new PremiumFeatureDailyChattingBinding((LinearLayout) rootView);
  }
}
