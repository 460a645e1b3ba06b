/*
 * Binds the launch screen layout, a constraint layout with two required image views, to typed
 * fields. inflate builds the tree and hands it to bind. bind checks both children and throws
 * naming the first one missing.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashAd;

  @NonNull
  public final ImageView splashStar;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView splashAd,
      @NonNull ImageView splashStar) {
    this.rootView = rootView;
    this.splashAd = splashAd;
    this.splashStar = splashStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the next step attaches it by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both image views are absent, the message names splash_ad, because it is checked first.
      id = R.id.splash_ad;
      ImageView splashAd = ViewBindings.findChildViewById(rootView, id);
      if (splashAd == null) {
        break missingId;
      }

      id = R.id.splash_star;
      ImageView splashStar = ViewBindings.findChildViewById(rootView, id);
      if (splashStar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout. This only happens after
      // both image lookups succeed.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, splashAd, splashStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
