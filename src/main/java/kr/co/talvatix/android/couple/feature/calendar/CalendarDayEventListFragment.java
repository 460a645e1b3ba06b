/*
 * A list fragment that shows the events of one selected day and opens an event's detail screen on
 * tap. Events arrive through a cursor loader on the calendar-event content URI. Each loaded cursor
 * is wrapped as a typed model cursor and handed to the adapter, whose rows bind a calendar item
 * view against the selected date. updateDate changes the date, rebuilds the query condition and
 * restarts the loader, so it can only be called after onActivityCreated has created the loader.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;

import java.util.Date;

import kr.co.talvatix.android.couple.model.CEventModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SwapCursorCallback;
import kr.co.talvatix.android.libs.ui.adaptor.HolderCursorAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

/**
 * <pre>
 * 일정 리스트
 * </pre>
 *
 */
public class CalendarDayEventListFragment extends ListFragment implements
        AdapterView.OnItemClickListener, SwapCursorCallback {

    public static CalendarDayEventListFragment newInstance() {
        CalendarDayEventListFragment fragment = new CalendarDayEventListFragment();
        return fragment;
    }

    private EventListAdapter                 eventListAdapter;

    private Date                             selectedDate;

    private CursorLoaderController<CEventModel> cursorLoader;

    private QueryCondition                   queryCondition;

    public CalendarDayEventListFragment() {
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Defaults to the current time, so taps and row bindings have a reference date before
        // updateDate is first called.
        selectedDate = new Date();

        // The fragment is both the loader's owner and its SwapCursorCallback, so loaded cursors
        // come back through swapCursor.
        cursorLoader = new CursorLoaderController<CEventModel>(EVENT_ITEM_LOADER_ID,this,CoupleContract.CalendarEvent.getContentUri());
        cursorLoader.initLoader(this);
        eventListAdapter = new EventListAdapter(getActivity());
        getListView().setOnItemClickListener(this);
        setListAdapter(eventListAdapter);
    }

    private static final int EVENT_ITEM_LOADER_ID = 0;

    public void updateDate(Date date) {
        selectedDate = date;
        queryCondition = CalendarQueryConditions.forShownDate(selectedDate);
        cursorLoader.restartLoader(queryCondition);
    }

    @Override
    public void swapCursor(Cursor cursor) {
        // Wrapping makes each row readable as a CEventModel; the adapter's bind step casts the
        // cursor back to this type.
        PersistCursor<CEventModel> convertedCursor = PersistCursors.wrap(cursor, CEventModel.class);
        eventListAdapter.replaceCursor(convertedCursor);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item is treated as the model cursor for the tapped row. If the model cannot
        // be read, the error is only printed and no detail screen opens.
        PersistCursor<CEventModel> cursor = (PersistCursor<CEventModel>) getListAdapter().getItem(position);
        CEventModel eventModel = null;
        try {
            eventModel = PersistCursors.getModel(cursor);
            Intent intent = CalendarIntents.createDetailIntent(getActivity(), eventModel, selectedDate.getTime());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class EventListAdapter extends HolderCursorAdapter {

        public EventListAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindViewHolder(Context context, SimpleHolder paramAbstractHolderAdapter,
                                   Cursor paramCursor, int paramInt) throws Exception {
            bindEventHolder(context, (EventHolder) paramAbstractHolderAdapter, paramCursor, paramInt);
        }

        @Override
        public SimpleHolder createHolder(View itemView) {
            return createEventHolder(itemView);
        }

        @Override
        public int getLayoutId() {
            return 2130903082;
        }

        public EventHolder createEventHolder(View view) {
            return new EventHolder(view);
        }

        public void bindEventHolder(Context context, EventHolder holder, Cursor cursor, int position)
            throws Exception {
            // The cast relies on swapCursor having handed the adapter a wrapped PersistCursor.
            PersistCursor<CEventModel> convertedCursor = (PersistCursor<CEventModel>)cursor;
            CEventModel eventModel;
            try {
                eventModel = PersistCursors.getModel(convertedCursor);
                // A row whose model cannot be read is left unbound, and the error is only printed.
                holder.calendarItemView.bind(selectedDate.getTime(), eventModel, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
