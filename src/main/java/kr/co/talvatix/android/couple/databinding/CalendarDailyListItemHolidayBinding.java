/*
 * Wraps the calendar_daily_list_item_holiday layout, whose root is itself the single
 * ThemeTextView, so getRoot and name refer to the same view object. inflate builds the layout and
 * bind wraps its root without looking up any child.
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

public final class CalendarDailyListItemHolidayBinding implements ViewBinding {
  @NonNull
  private final ThemeTextView rootView;

  @NonNull
  public final ThemeTextView name;

  private CalendarDailyListItemHolidayBinding(@NonNull ThemeTextView rootView,
      @NonNull ThemeTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ThemeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDailyListItemHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDailyListItemHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_daily_list_item_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDailyListItemHolidayBinding bind(@NonNull View rootView) {
    // Null is the only input rejected explicitly here. There are no child ids to look up, so no
    // missing-view message can arise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is reused as the name field. A root of any other type fails this cast with a
    // ClassCastException.
    ThemeTextView name = (ThemeTextView) rootView;

    return new CalendarDailyListItemHolidayBinding((ThemeTextView) rootView, name);
  }
}
