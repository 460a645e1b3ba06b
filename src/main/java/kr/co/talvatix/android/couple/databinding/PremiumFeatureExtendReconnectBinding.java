/*
 * Wraps the root LinearLayout of premium_feature_extend_reconnect. No children are bound, so
 * getRoot returns the binding's only view and bind just checks and casts that root.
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

public final class PremiumFeatureExtendReconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PremiumFeatureExtendReconnectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeatureExtendReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeatureExtendReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The attach, if requested, is the addView call
    // that follows, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_feature_extend_reconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeatureExtendReconnectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws if the layout's root is not a LinearLayout.
    return new PremiumFeatureExtendReconnectBinding((LinearLayout) rootView);
  }
}
