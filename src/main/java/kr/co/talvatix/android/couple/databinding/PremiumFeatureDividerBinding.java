/*
 * Binds the premium_feature_divider layout and keeps its root as a plain View with no cast, so any
 * root element type is accepted. inflate builds the view and bind wraps it.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class PremiumFeatureDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PremiumFeatureDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeatureDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeatureDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the root, not the inflater. A true attachToParent with a null
    // parent therefore ends in a NullPointerException.
    View root = inflater.inflate(R.layout.premium_feature_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeatureDividerBinding bind(@NonNull View rootView) {
    // A null root becomes a NullPointerException naming rootView before any binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PremiumFeatureDividerBinding(rootView);
  }
}
