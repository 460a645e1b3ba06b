/*
 * Wraps the voice premium view layout, whose root is the only bound view. bind casts the given
 * view to ThemeLinearLayout and stores it both as the root and as
 * chattingPremiumPurchaseInducingView, so the two are the same object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;

public final class ChattingPremiumToutingViewVoiceBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeLinearLayout chattingPremiumPurchaseInducingView;

  private ChattingPremiumToutingViewVoiceBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeLinearLayout chattingPremiumPurchaseInducingView) {
    this.rootView = rootView;
    this.chattingPremiumPurchaseInducingView = chattingPremiumPurchaseInducingView;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingPremiumToutingViewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingPremiumToutingViewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; addView attaches it once and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chatting_premium_touting_view_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingPremiumToutingViewVoiceBinding bind(@NonNull View rootView) {
    // No child lookup follows, so null is rejected here with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a ThemeLinearLayout.
    ThemeLinearLayout chattingPremiumPurchaseInducingView = (ThemeLinearLayout) rootView;

    return new ChattingPremiumToutingViewVoiceBinding((ThemeLinearLayout) rootView, chattingPremiumPurchaseInducingView);
  }
}
