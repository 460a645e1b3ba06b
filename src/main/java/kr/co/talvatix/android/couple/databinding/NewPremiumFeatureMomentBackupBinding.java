/*
 * Gives typed access to the new_premium_feature_moment_backup layout; the binding keeps only its
 * LinearLayout root and exposes no child views. The inflate overloads inflate the layout and pass
 * the result to bind, which casts and wraps it.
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

public final class NewPremiumFeatureMomentBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private NewPremiumFeatureMomentBackupBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewPremiumFeatureMomentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumFeatureMomentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_premium_feature_moment_backup, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; the one-argument inflate passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumFeatureMomentBackupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewPremiumFeatureMomentBackupBinding((LinearLayout) rootView);
  }
}
