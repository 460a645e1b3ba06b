/*
 * Wraps the native_free_heart_campaign_empty_item layout, a FrameLayout root with no ID-bound
 * children, so the binding holds only its root.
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

public final class NativeFreeHeartCampaignEmptyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private NativeFreeHeartCampaignEmptyItemBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeFreeHeartCampaignEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFreeHeartCampaignEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here, and the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.native_free_heart_campaign_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFreeHeartCampaignEmptyItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and the cast below
    // throws if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NativeFreeHeartCampaignEmptyItemBinding((FrameLayout) rootView);
  }
}
