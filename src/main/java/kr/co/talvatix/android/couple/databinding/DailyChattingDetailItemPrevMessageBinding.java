/*
 * Binds a previous-message item made of one ThemeTextView that is also the root. The binding
 * therefore holds no field beyond it, and bind needs no child lookups.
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

public final class DailyChattingDetailItemPrevMessageBinding implements ViewBinding {
  @NonNull
  private final ThemeTextView rootView;

  private DailyChattingDetailItemPrevMessageBinding(@NonNull ThemeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyChattingDetailItemPrevMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChattingDetailItemPrevMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. It is attached to afterwards by
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_chatting_detail_item_prev_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyChattingDetailItemPrevMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ThemeTextView; a different view type fails with ClassCastException at
    // this cast.
    return new DailyChattingDetailItemPrevMessageBinding((ThemeTextView) rootView);
  }
}
