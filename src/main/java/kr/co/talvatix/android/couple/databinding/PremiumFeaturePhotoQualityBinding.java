/*
 * Wraps the root LinearLayout of premium_feature_photo_quality. Nothing inside it is bound, so the
 * binding carries the root alone, reached through the inflate overloads or by handing a view to
 * bind.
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

public final class PremiumFeaturePhotoQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PremiumFeaturePhotoQualityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeaturePhotoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeaturePhotoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params on the root. The addView
    // below then attaches once, which fails on a null parent.
    View root = inflater.inflate(R.layout.premium_feature_photo_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeaturePhotoQualityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type makes this cast throw.
    return new PremiumFeaturePhotoQualityBinding((LinearLayout) rootView);
  }
}
