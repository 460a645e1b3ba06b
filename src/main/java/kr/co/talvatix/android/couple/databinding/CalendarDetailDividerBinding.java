/*
 * Wraps the calendar_detail_divider layout, a single ThemeView that serves as the root and has no
 * children. It can be inflated on its own. CalendarDetailItemBinding also calls bind on a view it
 * finds by id, making the divider part of that binding.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public final class CalendarDetailDividerBinding implements ViewBinding {
  @NonNull
  private final ThemeView rootView;

  private CalendarDetailDividerBinding(@NonNull ThemeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDetailDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_detail_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDetailDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen here. The only checks are the null test above and this cast, which
    // throws ClassCastException if the view is not a ThemeView.
    return new CalendarDetailDividerBinding((ThemeView) rootView);
  }
}
