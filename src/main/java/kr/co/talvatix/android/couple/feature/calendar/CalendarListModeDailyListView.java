/*
 * Shows the calendar as one long list of rows: a header for each day, followed by that day's
 * events or a single empty row. The rows span a window from firstMonth to lastMonth, limited to
 * dateRange. select recenters the window on a day and scrolls to that day's header. refresh widens
 * the window for months that were loaded later. The scroll listener tracks the day at the top
 * through topDay, reports changes to it, and reports the visible span when scrolling stops.
 * initialize must run first, because buildRows reads data and dateRange.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.model.viewmodel.CEventView;
import kr.co.talvatix.android.libs.ui.widget.CustomRecyclerView;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The calendar as one scrolling list: every day of the loaded months with its header and events.
 * It reports the day at its top as it changes and the visible days when scrolling stops; months
 * that arrive later widen the list.
 */
public class CalendarListModeDailyListView extends LinearLayout {

    public interface DayChangeListener {
        void onDayChanged(CalendarDay before, CalendarDay current);
    }

    public interface ScrollEndListener {
        void onScrollEnded(CalendarDay start, CalendarDay end);
    }

    /** A day's header when eventView is null and header is true, else one event or the no-event row. */
    private static final class Row {
        /**
         * Each row carries its day, so any position, including an event row, maps back to a day
         * for the top-day and end-of-scroll reports.
         */
        final CalendarDay day;
        final boolean header;
        final CEventView eventView;

        Row(CalendarDay day, boolean header, CEventView eventView) {
            this.day = day;
            this.header = header;
            this.eventView = eventView;
        }
    }

    @BindView(R.id.calendar_list_mode_recycle_view)
    CustomRecyclerView recyclerView;

    private final PublishSubject<CEventView> eventClicks = PublishSubject.create();
    private final List<Row> rows = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private DayChangeListener dayChangeListener;
    private ScrollEndListener scrollEndListener;
    private CalendarGridModeDailyListView.NoEventClickListener noEventClickListener;
    private CalendarLoadedData data;
    private Range<CalendarDay> dateRange;
    private CalendarMonth firstMonth;
    private CalendarMonth lastMonth;
    private CalendarDay topDay;

    public CalendarListModeDailyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.calendar_list_mode_daily_list_view, this);
        ButterKnife.bind(this);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RowAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A change is reported only when an earlier top day exists and differs, so the
                // first scroll after select fires only if it moves off the selected day.
                CalendarDay before = topDay;
                topDay = getSelectedDay();
                if (dayChangeListener != null && before != null && !before.equals(topDay)) {
                    dayChangeListener.onDayChanged(before, topDay);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollEndListener != null && !rows.isEmpty()) {
                    // findLastVisibleItemPosition gives a negative value when no item is laid out;
                    // it is clamped to 0 and then to the last row so the lookup stays in bounds.
                    int last = Math.max(layoutManager.findLastVisibleItemPosition(), 0);
                    scrollEndListener.onScrollEnded(getSelectedDay(), rows.get(Math.min(last, rows.size() - 1)).day);
                }
            }
        });
    }

    public void setDayChangeListener(DayChangeListener listener) {
        this.dayChangeListener = listener;
    }

    public void setScrollEndListener(ScrollEndListener listener) {
        this.scrollEndListener = listener;
    }

    public void setNoEventClickListener(CalendarGridModeDailyListView.NoEventClickListener listener) {
        this.noEventClickListener = listener;
    }

    public void initialize(CalendarLoadedData data, Range<CalendarDay> dateRange, CalendarDay day) {
        this.data = data;
        this.dateRange = dateRange;
        select(day);
    }

    public void select(CalendarDay day) {
        if (day == null) {
            return;
        }
        // The window is rebuilt only when the day falls outside it. For example, selecting a day
        // in March makes the window February through April, and a later selection inside that
        // range only scrolls.
        if (firstMonth == null || day.month().isBefore(firstMonth) || day.month().isAfter(lastMonth)) {
            firstMonth = day.month().minusMonth(1);
            lastMonth = day.month().plusMonth(1);
            buildRows();
        }
        // The search matches only header rows, so a day outside dateRange, which has no header,
        // leaves the scroll position unchanged.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).header && rows.get(i).day.equals(day)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
        // Stored so that getSelectedDay and the next onScrolled compare against the selected day
        // before any layout happens.
        topDay = day;
    }

    public void select(CEventView eventView) {
        select(CalendarDay.from(eventView.getSplittedStartTime()));
    }

    public CalendarDay getSelectedDay() {
        int first = layoutManager.findFirstVisibleItemPosition();
        // While nothing is laid out, or the position lies past the rows, the last known top day is
        // returned instead.
        return first < 0 || first >= rows.size() ? topDay : rows.get(first).day;
    }

    public void refresh(Set<CalendarMonth> months) {
        // Months are only ever added to the window: a month inside it changes nothing, and the
        // else-if is safe because a month cannot be both before the start and after the end.
        for (CalendarMonth month : months) {
            if (firstMonth != null && month.isBefore(firstMonth)) {
                firstMonth = month;
            } else if (lastMonth != null && month.isAfter(lastMonth)) {
                lastMonth = month;
            }
        }
        // Until the first select has set a window there is nothing to extend, so no rows are
        // built.
        if (firstMonth != null) {
            buildRows();
        }
    }

    public void stopScroll() {
        recyclerView.stopScroll();
    }

    public Observable<CEventView> eventClicks() {
        return eventClicks;
    }

    private void buildRows() {
        rows.clear();
        // The loop walks one day at a time from the first day of firstMonth until the month passes
        // lastMonth. Rows are rebuilt from scratch each time, so their positions shift.
        for (CalendarDay day = firstMonth.firstDay(); !day.month().isAfter(lastMonth);
             day = CalendarDay.from(day.toLocalDate().plusDays(1))) {
            // Range.contains relies on CalendarDay's date ordering, so days outside dateRange get
            // no rows at all, not even a header.
            if (!dateRange.contains(day)) {
                continue;
            }
            rows.add(new Row(day, true, null));
            List<CEventView> events = data.getEvents(day);
            // A day with 2 events adds 3 rows (a header and 2 events); a day with none adds 2 rows
            // (a header and the empty row).
            if (events.isEmpty()) {
                rows.add(new Row(day, false, null));
            }
            for (CEventView eventView : events) {
                rows.add(new Row(day, false, eventView));
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            Row row = rows.get(position);
            // Type 0 is a header, type 1 is the empty row and type 2 is an event, chosen by the
            // same null check on eventView that Row documents.
            return row.header ? 0 : row.eventView == null ? 1 : 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == 0 ? R.layout.calendar_daily_list_day_header
                    : viewType == 1 ? R.layout.calendar_daily_list_item_no_event : R.layout.calendar_item_view;
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.header) {
                ((CalendarDailyListDayHeaderView) holder.itemView).setDay(row.day);
            } else if (row.eventView == null) {
                // The listener is read when the row is clicked, not when it is bound, so it can be
                // set or replaced after the rows exist.
                holder.itemView.setOnClickListener(v -> {
                    if (noEventClickListener != null) {
                        noEventClickListener.onClick(row.day);
                    }
                });
            } else {
                ((CalendarItemView) holder.itemView).bind(row.eventView);
                holder.itemView.setOnClickListener(v -> eventClicks.onNext(row.eventView));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
