/*
 * Gives typed access to the new_premium_feature_longer_voice layout, whose root is a LinearLayout
 * with no child views held here, so the binding keeps only that root. Both inflate overloads end
 * in bind, which wraps the root, and callers place getRoot() on screen.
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

public final class NewPremiumFeatureLongerVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private NewPremiumFeatureLongerVoiceBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewPremiumFeatureLongerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumFeatureLongerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.new_premium_feature_longer_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumFeatureLongerVoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewPremiumFeatureLongerVoiceBinding((LinearLayout) rootView);
  }
}
