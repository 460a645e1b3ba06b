/*
 * Keeps the LinearLayout root of the premium_feature_more_photo layout, which has no bound
 * children. inflate builds the tree and bind, reachable directly too, null-checks and wraps it.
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

public final class PremiumFeatureMorePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PremiumFeatureMorePhotoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeatureMorePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for the parent means the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeatureMorePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params during inflation. The optional addView is the
    // sole attach, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.premium_feature_more_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeatureMorePhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or this cast fails.
    return new PremiumFeatureMorePhotoBinding((LinearLayout) rootView);
  }
}
