/*
 * Binds a next-message item whose whole layout is a single ThemeTextView, so getRoot returns that
 * text view directly and there are no child lookups. Both inflate overloads funnel into bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class DailyChattingDetailItemNextMessageBinding implements ViewBinding {
  @NonNull
  private final ThemeTextView rootView;

  private DailyChattingDetailItemNextMessageBinding(@NonNull ThemeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyChattingDetailItemNextMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChattingDetailItemNextMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is inflated unattached and
    // then added with addView.
    View root = inflater.inflate(R.layout.daily_chatting_detail_item_next_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyChattingDetailItemNextMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting rather than searching works because the root is itself the only bound view; a root
    // of another type raises ClassCastException.
    return new DailyChattingDetailItemNextMessageBinding((ThemeTextView) rootView);
  }
}
