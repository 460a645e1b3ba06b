/*
 * Binds a load-next button item whose root is a FrameLayout and exposes only that root. The
 * inflate overloads inflate the layout and hand it to bind, which null-checks and casts it.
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

public final class DailyChattingDetailItemLoadNextButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DailyChattingDetailItemLoadNextButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyChattingDetailItemLoadNextButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChattingDetailItemLoadNextButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // the explicit addView that follows is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.daily_chatting_detail_item_load_next_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyChattingDetailItemLoadNextButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root is a FrameLayout; any other root type raises
    // ClassCastException here.
    return new DailyChattingDetailItemLoadNextButtonBinding((FrameLayout) rootView);
  }
}
