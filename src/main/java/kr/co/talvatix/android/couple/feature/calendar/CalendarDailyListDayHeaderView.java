/*
 * A day header row for the calendar's daily lists, which shows the day as a localized date with
 * its weekday. The city, temperature and weather views are bound here, but setDay fills only the
 * date text.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

import org.threeten.bp.ZoneId;

/**
 * The header of a day in the daily lists: its date, and the weather of the day.
 */
public class CalendarDailyListDayHeaderView extends LinearLayout {

    @BindView(R.id.calendar_header_day)
    ThemeTextView dayView;
    @BindView(R.id.calendar_header_city)
    TextView cityView;
    @BindView(R.id.calendar_header_temperature)
    TextView temperatureView;
    @BindView(R.id.calendar_header_weather_state)
    ThemeImageView weatherStateView;

    public CalendarDailyListDayHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // The bound fields stay null until this bind runs, so setDay must not be called before
        // inflation finishes.
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    void setDay(CalendarDay day) {
        // The day becomes epoch millis at its start in the device's default zone, because
        // DateUtils formats instants rather than dates; for example, a key of 20261214 is
        // formatted from midnight of that day in local time.
        dayView.setText(DateUtils.formatDateTime(getContext(),
                day.toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY));
    }
}
