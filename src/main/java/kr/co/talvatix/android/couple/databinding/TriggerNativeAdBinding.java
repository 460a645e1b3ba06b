/*
 * Binds the trigger_native_ad layout, whose root FrameLayout is the only view exposed, as
 * triggerAdRootView. inflate builds the tree and bind casts the root once, so triggerAdRootView
 * and getRoot() are the same object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class TriggerNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout triggerAdRootView;

  @NonNull
  public static TriggerNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriggerNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself for bind. parent only provides layout
    // params, and when attachToParent is true a null parent fails at addView.
    View root = inflater.inflate(R.layout.trigger_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  private TriggerNativeAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout triggerAdRootView) {
    this.root = rootView;
    this.triggerAdRootView = triggerAdRootView;
  }

  @NonNull
  public static TriggerNativeAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout triggerAdRootView = (FrameLayout) rootView;

    return new TriggerNativeAdBinding((FrameLayout) rootView, triggerAdRootView);
  }
}
