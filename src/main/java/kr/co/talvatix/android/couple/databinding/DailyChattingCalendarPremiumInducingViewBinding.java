/*
 * Wraps a layout whose views are added straight into a caller-supplied parent, so the binding's
 * root is that parent rather than a view of its own, and bind keeps no child references.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class DailyChattingCalendarPremiumInducingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DailyChattingCalendarPremiumInducingViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyChattingCalendarPremiumInducingViewBinding bind(@NonNull View rootView) {
    // Only null is rejected; any view is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DailyChattingCalendarPremiumInducingViewBinding(rootView);
  }

  @NonNull
  public static DailyChattingCalendarPremiumInducingViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the parent itself is
    // what gets bound below.
    inflater.inflate(R.layout.daily_chatting_calendar_premium_inducing_view, parent);
    return bind(parent);
  }
}
