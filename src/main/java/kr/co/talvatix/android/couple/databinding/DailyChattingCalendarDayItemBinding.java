/*
 * Holds typed references to the count and day text views and the loading image inside a calendar
 * day cell whose root is a LinearLayout. The two inflate overloads inflate the layout and pass the
 * result to bind. bind looks up all three children and throws if any is absent, so a constructed
 * binding never holds a null view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class DailyChattingCalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView count;

  @NonNull
  public final ThemeTextView day;

  @NonNull
  public final ThemeImageView loading;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the three
   * views is null.
   */
  private DailyChattingCalendarDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView count, @NonNull ThemeTextView day, @NonNull ThemeImageView loading) {
    this.rootView = rootView;
    this.count = count;
    this.day = day;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyChattingCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChattingCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from the parent without
    // attaching; the attach is then done once, explicitly, below.
    View root = inflater.inflate(R.layout.daily_chatting_calendar_day_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyChattingCalendarDayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count;
      ThemeTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.day;
      ThemeTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.loading;
      ThemeImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new DailyChattingCalendarDayItemBinding((LinearLayout) rootView, count, day, loading);
    }
    // id still holds the ID of the lookup that failed. For example, if day is absent while count
    // exists, the message names R.id.day in the form package:id/day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
