/*
 * Wraps the new_premium_feature_longer_video layout, a LinearLayout root with no ID-bound
 * children, so the binding exposes only getRoot. inflate creates the view and passes it to bind.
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

public final class NewPremiumFeatureLongerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private NewPremiumFeatureLongerVideoBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewPremiumFeatureLongerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumFeatureLongerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params, and the following addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_premium_feature_longer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumFeatureLongerVideoBinding bind(@NonNull View rootView) {
    // There are no children to check, so this is bind's only validation, and a root that is not a
    // LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewPremiumFeatureLongerVideoBinding((LinearLayout) rootView);
  }
}
