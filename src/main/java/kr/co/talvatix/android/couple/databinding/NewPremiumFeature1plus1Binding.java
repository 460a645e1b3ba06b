/*
 * Wraps the new_premium_feature_1plus1 layout, a LinearLayout root with no ID-bound children, so
 * the binding exposes only getRoot. inflate and bind both end in the private constructor.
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

public final class NewPremiumFeature1plus1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private NewPremiumFeature1plus1Binding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewPremiumFeature1plus1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumFeature1plus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives only layout params, and addView below attaches the root, needing a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_premium_feature_1plus1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumFeature1plus1Binding bind(@NonNull View rootView) {
    // This is the only check bind makes, since no children are looked up, and the cast then
    // requires a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewPremiumFeature1plus1Binding((LinearLayout) rootView);
  }
}
