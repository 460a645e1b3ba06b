/*
 * Draws one month as a seven-column grid. The first cell is the Sunday on or before the 1st, and
 * the grid runs through the week that holds the month's last day, so the cell count is a multiple
 * of seven. initialize must run before select, because select reads dateRange and binding reads
 * the loaded data. Selecting a day moves shownMonth when needed and emits the new month on
 * monthScrolled; tapping a cell selects that day and tells the listener.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.google.common.collect.Range;

import java.util.List;
import java.util.Set;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.CustomRecyclerView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.Locale;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The month grid: the weeks of the shown month from Sunday to Saturday, each day marked when it has
 * events. A tap selects the day; selecting a day of another month shows that month.
 */
public class CalendarMonthlyGridView extends LinearLayout {

    public interface DaySelectedListener {
        void onDaySelected(CalendarDay day, boolean selected);
    }

    @BindView(R.id.recycler_view)
    CustomRecyclerView recyclerView;
    @BindViews({R.id.calendar_grid_header0, R.id.calendar_grid_header1, R.id.calendar_grid_header2,
            R.id.calendar_grid_header3, R.id.calendar_grid_header4, R.id.calendar_grid_header5,
            R.id.calendar_grid_header6})
    List<TextView> headers;

    /**
     * Emits a month only when select moves shownMonth to a different month; selecting another day
     * in the same month emits nothing.
     */
    private final PublishSubject<CalendarMonth> monthScrolled = PublishSubject.create();
    private final DayAdapter adapter = new DayAdapter();
    private DaySelectedListener daySelectedListener;
    private CalendarLoadedData data;
    private Range<CalendarDay> dateRange;
    private CalendarDay selectedDay;
    private CalendarMonth shownMonth;

    public CalendarMonthlyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.calendar_monthly_grid_view, this);
        ButterKnife.bind(this);
        // Header i shows Sunday plus i days, which matches the Sunday-first columns that firstCell
        // lays out.
        for (int i = 0; i < headers.size(); i++) {
            headers.get(i).setText(DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        recyclerView.setAdapter(adapter);
    }

    public void setDaySelectedListener(DaySelectedListener listener) {
        this.daySelectedListener = listener;
    }

    public void initialize(CalendarLoadedData data, Range<CalendarDay> dateRange, CalendarDay day) {
        this.data = data;
        this.dateRange = dateRange;
        select(day);
    }

    public void select(CalendarDay day) {
        // A null day or a day outside dateRange is ignored, and the selection and shown month stay
        // as they were.
        if (day == null || !dateRange.contains(day)) {
            return;
        }
        selectedDay = day;
        if (!day.month().equals(shownMonth)) {
            shownMonth = day.month();
            monthScrolled.onNext(shownMonth);
        }
        adapter.notifyDataSetChanged();
    }

    public CalendarDay getSelectedDay() {
        return selectedDay;
    }

    public void refresh(Set<CalendarMonth> months) {
        // Only a refresh that includes the month on screen rebinds the cells; loads of
        // neighbouring months are ignored here.
        if (shownMonth != null && months.contains(shownMonth)) {
            adapter.notifyDataSetChanged();
        }
    }

    public void stopScroll() {
        recyclerView.stopScroll();
    }

    /** The weeks the shown month spans. */
    public int getRowCount() {
        // Gives six rows before any month is shown; otherwise the item count is always a whole
        // number of weeks.
        return shownMonth == null ? 6 : adapter.getItemCount() / 7;
    }

    public Observable<CalendarMonth> monthScolled() {
        return monthScrolled;
    }

    private LocalDate firstCell() {
        LocalDate first = shownMonth.firstDay().toLocalDate();
        // DayOfWeek values run from Monday 1 to Sunday 7, so value % 7 is how many days the 1st
        // lies after Sunday. A 1st on Wednesday (3) steps back three days; a 1st on Sunday (7 % 7
        // = 0) does not move.
        return first.minusDays(first.getDayOfWeek().getValue() % 7);
    }

    private class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.bg_calendar_grid_day); // the selected day stands out
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.calendar_grid_item_height)));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each position is a day offset from the first cell, so the leading and trailing cells
            // show days of the neighbouring months, drawn dimmed.
            final CalendarDay day = CalendarDay.from(firstCell().plusDays(position));
            TextView textView = (TextView) holder.itemView;
            // A day with events carries a dot under its number.
            textView.setText(day.toLocalDate().getDayOfMonth() + (data.getEvents(day).isEmpty() ? "" : "\n•"));
            textView.setAlpha(day.month().equals(shownMonth) ? 1f : 0.4f);
            textView.setSelected(day.equals(selectedDay));
            textView.setOnClickListener(v -> {
                select(day);
                // The listener is told only when select accepted the day. A day outside the date
                // range leaves selectedDay unchanged, so it gives no callback.
                if (daySelectedListener != null && day.equals(selectedDay)) {
                    daySelectedListener.onDaySelected(day, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            if (shownMonth == null) {
                return 0;
            }
            LocalDate last = shownMonth.plusMonth(1).firstDay().toLocalDate().minusDays(1);
            // Counts the days from the first cell to the month's last day and rounds up to whole
            // weeks. Example: if the first cell is three days before the 1st of a 31-day month,
            // the last day is 33 days on, 33 / 7 + 1 = 5 weeks, giving 35 cells.
            return (int) ((ChronoUnit.DAYS.between(firstCell(), last) / 7 + 1) * 7);
        }
    }
}
