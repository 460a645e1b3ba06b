/*
 * Gives typed access to the new_premium_feature_photo_quality layout, keeping only its
 * LinearLayout root. inflate creates the view tree, optionally adds it to a parent, and hands it
 * to bind for wrapping.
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

public final class NewPremiumFeaturePhotoQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private NewPremiumFeaturePhotoQualityBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewPremiumFeaturePhotoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumFeaturePhotoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_premium_feature_photo_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumFeaturePhotoQualityBinding bind(@NonNull View rootView) {
    // The null check gives an exception that names the argument before the cast runs; a non-null
    // root that is not a LinearLayout fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewPremiumFeaturePhotoQualityBinding((LinearLayout) rootView);
  }
}
