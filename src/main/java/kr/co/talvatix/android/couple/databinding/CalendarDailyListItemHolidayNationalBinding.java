/*
 * Binds the calendar_daily_list_item_holiday_national layout: a ThemeFrameLayout root that must
 * contain one ThemeTextView with id name. inflate creates the view and delegates to bind. bind
 * looks up that child and returns a binding holding both views, or throws when the child is
 * absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CalendarDailyListItemHolidayNationalBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeTextView name;

  private CalendarDailyListItemHolidayNationalBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDailyListItemHolidayNationalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDailyListItemHolidayNationalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater apply its layout params. Attaching stays under the
    // attachToParent flag checked next.
    View root = inflater.inflate(R.layout.calendar_daily_list_item_holiday_national, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDailyListItemHolidayNationalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only one id is checked, so any failure below always reports R.id.name by its resource name.
    missingId: {
      id = R.id.name;
      ThemeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ThemeFrameLayout; the child lookup above does not check the root's own
      // type.
      return new CalendarDailyListItemHolidayNationalBinding((ThemeFrameLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
