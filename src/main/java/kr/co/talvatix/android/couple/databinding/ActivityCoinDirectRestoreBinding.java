/*
 * Inflates or wraps the activity_coin_direct_restore layout and exposes its FrameLayout root and
 * one required logo ImageView. Both inflate overloads finish in bind, which builds the instance.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class ActivityCoinDirectRestoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView logo;

  private ActivityCoinDirectRestoreBinding(@NonNull FrameLayout root, @NonNull ImageView logo) {
    this.root = root;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCoinDirectRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinDirectRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching to the parent, when
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_coin_direct_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinDirectRestoreBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed: the failure path names R.id.logo
    // directly and throws NullPointerException.
    ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
    if (logo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.logo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless the layout root is a FrameLayout.
    return new ActivityCoinDirectRestoreBinding((FrameLayout) rootView, logo);
  }
}
