/*
 * Binds the premium_feature_moment_backup layout, keeping only its LinearLayout root since no
 * children are referenced. Views come either from the inflate overloads, which call bind, or from
 * a caller passing an inflated view to bind.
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

public final class PremiumFeatureMomentBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PremiumFeatureMomentBackupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeatureMomentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeatureMomentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment waits for addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.premium_feature_moment_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeatureMomentBackupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new PremiumFeatureMomentBackupBinding((LinearLayout) rootView);
  }
}
