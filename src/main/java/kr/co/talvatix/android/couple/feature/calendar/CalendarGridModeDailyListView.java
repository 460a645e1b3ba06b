/*
 * Shows one selected day under the month grid. initialize stores the loaded data and selects a
 * day; select updates the header and calls refresh, which copies that day's holidays and events
 * into local lists and redraws. Holidays come first, then events, and an empty day gets a single
 * row. Clicks on an event are emitted through eventClicks, and clicks on the empty row go to the
 * NoEventClickListener.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayEvent;
import kr.co.talvatix.android.couple.model.viewmodel.CEventView;
import kr.co.talvatix.android.libs.ui.widget.CustomRecyclerView;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The list under the month grid: the selected day's header, its public holidays and its events, or
 * a row that offers to add one when the day has none.
 */
public class CalendarGridModeDailyListView extends LinearLayout {

    public interface NoEventClickListener {
        void onClick(CalendarDay day);
    }

    /**
     * The day header inflated from this view's own layout, bound in the constructor right after
     * inflate so it is never null.
     */
    @BindView(R.id.calendar_grid_mode_daily_header)
    CalendarDailyListDayHeaderView headerView;
    @BindView(R.id.calendar_grid_mode_recycle_view)
    CustomRecyclerView recyclerView;

    /**
     * A PublishSubject, so a subscriber gets only the clicks that happen after it subscribes.
     */
    private final PublishSubject<CEventView> eventClicks = PublishSubject.create();
    /**
     * Snapshots of the selected day's events and holidays; the adapter reads these instead of
     * data, so they change only in refresh.
     */
    private final List<CEventView> events = new ArrayList<>();
    private final List<CHolidayEvent> holidays = new ArrayList<>();
    private NoEventClickListener noEventClickListener;
    private CalendarLoadedData data;
    private CalendarDay day;

    public CalendarGridModeDailyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.calendar_grid_mode_daily_list_view, this);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new EventAdapter());
    }

    public void setNoEventClickListener(NoEventClickListener listener) {
        this.noEventClickListener = listener;
    }

    /**
     * Must run before select or refresh, since refresh reads data, which is otherwise null.
     */
    public void initialize(CalendarLoadedData data, CalendarDay day) {
        this.data = data;
        select(day);
    }

    public void select(CalendarDay day) {
        this.day = day;
        headerView.setDay(day);
        refresh();
    }

    public void refresh() {
        events.clear();
        events.addAll(data.getEvents(day));
        holidays.clear();
        holidays.addAll(data.getHolidays(day));
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public Observable<CEventView> eventClicks() {
        return eventClicks;
    }

    private class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Type 0 is the single empty row, type 2 is a holiday and type 1 is an event. Example:
            // with 2 holidays and 3 events, positions 0 and 1 are holidays and positions 2 through
            // 4 are events.
            if (events.isEmpty() && holidays.isEmpty()) {
                return 0;
            }
            return position < holidays.size() ? 2 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == 0 ? R.layout.calendar_daily_list_item_no_event
                    : viewType == 2 ? R.layout.calendar_daily_list_item_holiday : R.layout.calendar_item_view;
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (events.isEmpty() && holidays.isEmpty()) {
                // The day is captured now, so the click reports the day this row was bound for
                // even after select changes the field.
                final CalendarDay noEventDay = day;
                holder.itemView.setOnClickListener(v -> {
                    if (noEventClickListener != null) {
                        noEventClickListener.onClick(noEventDay);
                    }
                });
                return;
            }
            if (position < holidays.size()) {
                ((TextView) holder.itemView.findViewById(R.id.name)).setText(holidays.get(position).getDisplayName());
                return;
            }
            // Holidays fill the first positions, so the event index is offset by their count: with
            // 2 holidays, position 3 reads events.get(1).
            final CEventView eventView = events.get(position - holidays.size());
            ((CalendarItemView) holder.itemView).bind(eventView);
            holder.itemView.setOnClickListener(v -> eventClicks.onNext(eventView));
        }

        @Override
        public int getItemCount() {
            // Never below 1, so a day with no holidays and no events still shows the add row.
            return Math.max(1, holidays.size() + events.size());
        }
    }
}
