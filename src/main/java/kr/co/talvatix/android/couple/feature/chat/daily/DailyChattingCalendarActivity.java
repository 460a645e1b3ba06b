/*
 * Month calendar screen for the chat. A ViewPager2 holds one page per month, page PAGES - 1 being
 * the current month and each lower page one month earlier; monthOf turns a page index into that
 * month's first instant. Each page is a seven-column grid filled by a DayAdapter, whose day cells
 * open DailyChattingDetailActivity with that day's local-midnight time. showMonth keeps the title
 * and the previous and next buttons in step with the selected page.
 */
package kr.co.talvatix.android.couple.feature.chat.daily;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * Month calendar of the chat: one page per month back to PAGES months ago, the current month last;
 * a day opens that day's messages (DailyChattingDetailActivity).
 */
public class DailyChattingCalendarActivity extends CoupleActivity2 {

    /**
     * The earliest page is 119 months before the current one; from March, page 0 is April ten
     * years earlier.
     */
    static final int PAGES = 120;

    ThemeToolbar toolbar;
    TextView monthView;
    View nextMonthButton;
    View prevMonthButton;
    ViewPager2 viewPager;
    View loadingMessageContainer;
    ImageView loadingView;
    View loadedMessageContainer;
    TextView loadedMessageView;
    View failedMessageContainer;
    View retryButton;
    List<TextView> headers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected members are set before the base
        // class's onCreate runs.
        CoupleApplication.get(this).getAppComponent()
                .plus(new DailyChattingCalendarModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daily_chatting_calendar);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // Short weekday names are indexed by Calendar constants, where SUNDAY is 1, so header i
        // gets weekdays[1 + i]: header 0 shows Sunday and header 6 Saturday.
        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < headers.size(); i++) {
            headers.get(i).setText(weekdays[Calendar.SUNDAY + i]);
        }
        loadingMessageContainer.setVisibility(View.GONE);
        failedMessageContainer.setVisibility(View.GONE);
        loadedMessageContainer.setVisibility(View.GONE);

        viewPager.setAdapter(new MonthAdapter());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showMonth(position);
            }
        });
        // Opens on the current month without animation; showMonth is also called directly so the
        // title and buttons are set without relying on the page callback for this first selection.
        viewPager.setCurrentItem(PAGES - 1, false);
        showMonth(PAGES - 1);
        // Clamped to 0..PAGES - 1; showMonth also disables each button at its end.
        prevMonthButton.setOnClickListener(v -> viewPager.setCurrentItem(Math.max(0, viewPager.getCurrentItem() - 1)));
        nextMonthButton.setOnClickListener(v -> viewPager.setCurrentItem(Math.min(PAGES - 1, viewPager.getCurrentItem() + 1)));
    }

    /**
     * First day of the month shown on the given page.
     */
    static Calendar monthOf(int position) {
        // Truncates now to the first of the month at 00:00:00.000 local time, then shifts by
        // position - 119 months: position 119 gives this month, 118 the previous one.
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        month.add(Calendar.MONTH, position - (PAGES - 1));
        return month;
    }

    void showMonth(int position) {
        Calendar month = monthOf(position);
        // Calendar.MONTH is zero-based, hence the + 1; March is shown as the year, a dot and 03.
        monthView.setText(String.format(Locale.getDefault(), "%d.%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        prevMonthButton.setEnabled(position > 0);
        nextMonthButton.setEnabled(position < PAGES - 1);
    }

    void openDay(Calendar day) {
        // Day cells pass a clone of monthOf's result with only the day changed, so this is that
        // day's local midnight.
        startActivity(new Intent(this, DailyChattingDetailActivity.class)
                .putExtra(DailyChattingDetailActivity.EXTRA_DAY_MILLIS, day.getTimeInMillis()));
    }

    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView grid = new RecyclerView(parent.getContext());
            grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            grid.setLayoutManager(new GridLayoutManager(parent.getContext(), 7));
            return new RecyclerView.ViewHolder(grid) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((RecyclerView) holder.itemView).setAdapter(new DayAdapter(monthOf(position)));
        }

        @Override
        public int getItemCount() {
            return PAGES;
        }
    }

    /**
     * Blank cells before the first day so that each day sits under its weekday.
     */
    private class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Calendar month;
        private final int offset;

        DayAdapter(Calendar month) {
            this.month = month;
            // The weekday of day 1 counted from Sunday: a month starting on Wednesday (4) gets 3
            // blank cells.
            this.offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_chatting_calendar_day_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView dayView = (TextView) holder.itemView.findViewById(R.id.day);
            holder.itemView.findViewById(R.id.loading).setVisibility(View.GONE);
            // With offset 3, positions 0 to 2 are blanks and position 3 is day 1.
            int dayOfMonth = position - offset + 1;
            if (dayOfMonth < 1) {
                dayView.setText("");
                // Cleared so a recycled cell that once held a day does not open it as a blank.
                holder.itemView.setOnClickListener(null);
                return;
            }
            dayView.setText(String.valueOf(dayOfMonth));
            // Cloned so each cell's listener captures its own day, not the shared month instance.
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            holder.itemView.setOnClickListener(v -> openDay(day));
        }

        @Override
        public int getItemCount() {
            // Blank cells plus the month's real day count: offset 3 with 31 days gives 34 cells,
            // with no padding after the last day.
            return offset + month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
    }
}
