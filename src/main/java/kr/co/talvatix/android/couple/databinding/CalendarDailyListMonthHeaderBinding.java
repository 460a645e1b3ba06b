/*
 * Wraps the calendar_daily_list_month_header layout; its only bound view is its
 * CalendarDailyListMonthHeaderView root, and there are no child fields. inflate creates the view,
 * and bind casts and wraps it.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarDailyListMonthHeaderView;

public final class CalendarDailyListMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final CalendarDailyListMonthHeaderView rootView;

  private CalendarDailyListMonthHeaderBinding(@NonNull CalendarDailyListMonthHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CalendarDailyListMonthHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDailyListMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDailyListMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_daily_list_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDailyListMonthHeaderBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only case rejected with NullPointerException. A
    // root of another type fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarDailyListMonthHeaderBinding((CalendarDailyListMonthHeaderView) rootView);
  }
}
