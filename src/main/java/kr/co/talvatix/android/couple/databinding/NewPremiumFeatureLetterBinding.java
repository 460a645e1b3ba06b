/*
 * Wraps the new_premium_feature_letter layout, a LinearLayout root with no ID-bound children, so
 * the binding holds just that root. inflate and bind both reach the private constructor.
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

public final class NewPremiumFeatureLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private NewPremiumFeatureLetterBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewPremiumFeatureLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumFeatureLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides only layout params, and the attach below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_premium_feature_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumFeatureLetterBinding bind(@NonNull View rootView) {
    // This is the sole check in bind, since no children are looked up, and the cast then requires
    // a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewPremiumFeatureLetterBinding((LinearLayout) rootView);
  }
}
