/*
 * Binds the premium_feature_ad_free layout, whose only field is its LinearLayout root. inflate
 * creates the view tree and hands it to bind, while bind alone serves views inflated elsewhere.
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

public final class PremiumFeatureAdFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PremiumFeatureAdFreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeatureAdFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeatureAdFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached, so the addView below is the
    // only attach step. With attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.premium_feature_ad_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeatureAdFreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new PremiumFeatureAdFreeBinding((LinearLayout) rootView);
  }
}
