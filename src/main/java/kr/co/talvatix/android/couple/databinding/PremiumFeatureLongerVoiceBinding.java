/*
 * Wraps the premium_feature_longer_voice layout's LinearLayout root. With no child views bound,
 * bind only rejects a null root and casts it, and both inflate forms end there.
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

public final class PremiumFeatureLongerVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PremiumFeatureLongerVoiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeatureLongerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeatureLongerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false for the inflater so it only applies parent's layout params. Any
    // attaching is done once by the addView that follows.
    View root = inflater.inflate(R.layout.premium_feature_longer_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeatureLongerVoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast depends on the layout's top element being a LinearLayout.
    return new PremiumFeatureLongerVoiceBinding((LinearLayout) rootView);
  }
}
