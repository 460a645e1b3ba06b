/*
 * Binds the day, city, temperature and weather-state views of a CalendarDailyListDayHeaderView to
 * fields on that same view, and clears them in unbind.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class CalendarDailyListDayHeaderView_ViewBinding implements Unbinder {
  private CalendarDailyListDayHeaderView target;

  public CalendarDailyListDayHeaderView_ViewBinding(CalendarDailyListDayHeaderView target) {
    // The view searches its own subtree, so its children must already be inflated when this
    // constructor runs, or the first lookup throws.
    this(target, target);
  }

  public CalendarDailyListDayHeaderView_ViewBinding(CalendarDailyListDayHeaderView target,
      View source) {
    this.target = target;

    target.dayView = Utils.findRequiredViewAsType(source, R.id.calendar_header_day, "field 'dayView'", ThemeTextView.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.calendar_header_city, "field 'cityView'", TextView.class);
    target.temperatureView = Utils.findRequiredViewAsType(source, R.id.calendar_header_temperature, "field 'temperatureView'", TextView.class);
    // weatherStateView must be a ThemeImageView, not just any ImageView, to pass the class check.
    target.weatherStateView = Utils.findRequiredViewAsType(source, R.id.calendar_header_weather_state, "field 'weatherStateView'", ThemeImageView.class);
  }

  @Override
  public void unbind() {
    CalendarDailyListDayHeaderView target = this.target;
    // A second unbind finds target null and throws, so callers must unbind at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayView = null;
    target.cityView = null;
    target.temperatureView = null;
    target.weatherStateView = null;
  }
}
