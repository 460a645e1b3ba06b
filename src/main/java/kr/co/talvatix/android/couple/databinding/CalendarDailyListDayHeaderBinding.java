/*
 * Holds typed references to the views of the calendar_daily_list_day_header layout, whose root is
 * a CalendarDailyListDayHeaderView, so callers reach the city, day, temperature and weather-state
 * views without repeated lookups. Both inflate overloads create the layout and hand its root to
 * bind. bind finds each child by id and stops at the first one that is absent. Every field is set
 * once in the private constructor and never changes afterwards.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarDailyListDayHeaderView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CalendarDailyListDayHeaderBinding implements ViewBinding {
  @NonNull
  private final CalendarDailyListDayHeaderView rootView;

  @NonNull
  public final ThemeTextView calendarHeaderCity;

  @NonNull
  public final ThemeTextView calendarHeaderDay;

  @NonNull
  public final TextView calendarHeaderTemperature;

  @NonNull
  public final ThemeImageView calendarHeaderWeatherState;

  private CalendarDailyListDayHeaderBinding(@NonNull CalendarDailyListDayHeaderView rootView,
      @NonNull ThemeTextView calendarHeaderCity, @NonNull ThemeTextView calendarHeaderDay,
      @NonNull TextView calendarHeaderTemperature,
      @NonNull ThemeImageView calendarHeaderWeatherState) {
    this.rootView = rootView;
    this.calendarHeaderCity = calendarHeaderCity;
    this.calendarHeaderDay = calendarHeaderDay;
    this.calendarHeaderTemperature = calendarHeaderTemperature;
    this.calendarHeaderWeatherState = calendarHeaderWeatherState;
  }

  @Override
  @NonNull
  public CalendarDailyListDayHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDailyListDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDailyListDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root. Attaching is
    // done separately below rather than by the inflater, so bind always receives the layout's own
    // root view.
    View root = inflater.inflate(R.layout.calendar_daily_list_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDailyListDayHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order: city, then day, then temperature, then weather state. When
    // several views are absent, the reported id is always the first of them in this sequence.
    missingId: {
      id = R.id.calendar_header_city;
      ThemeTextView calendarHeaderCity = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderCity == null) {
        break missingId;
      }

      id = R.id.calendar_header_day;
      ThemeTextView calendarHeaderDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderDay == null) {
        break missingId;
      }

      id = R.id.calendar_header_temperature;
      TextView calendarHeaderTemperature = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderTemperature == null) {
        break missingId;
      }

      id = R.id.calendar_header_weather_state;
      ThemeImageView calendarHeaderWeatherState = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderWeatherState == null) {
        break missingId;
      }

      // The cast requires the root to be a CalendarDailyListDayHeaderView. Any other view that
      // happens to contain these ids fails here with a ClassCastException.
      return new CalendarDailyListDayHeaderBinding((CalendarDailyListDayHeaderView) rootView,
          calendarHeaderCity, calendarHeaderDay, calendarHeaderTemperature,
          calendarHeaderWeatherState);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // names the view that was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
