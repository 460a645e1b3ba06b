/*
 * Shows one month as a grid of week rows, tracks the selected day and reports each selection to an
 * OnDaySelectedListener. The view must be built with create(), which calls initialize to set up
 * the cursor loader and the sync controller, and then given a month with setOffset before it can
 * load or select. The offset counts months from the current month, and setOffset builds the grid
 * at once from whatever model is cached. loadData asks the controller to sync that month and
 * restarts the loader; onLoadFinished takes the first row as the month model and rebuilds the grid
 * while keeping the selection. While attached, the view listens on the event bus: event and
 * anniversary changes trigger a reload, and a timezone change recomputes the month.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;
import android.view.View;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;
import kr.co.talvatix.android.couple.eventbus.msg.TimezoneChangeEvent;
import kr.co.talvatix.android.couple.model.CCalendarMonthCellModel;
import kr.co.talvatix.android.couple.model.CCalendarMonthModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderCallback;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;

public class CalendarMonthView extends MonthView implements MonthView.Listener, CursorLoaderCallback {

    private CalendarController controller;
    private CursorLoaderController<CCalendarMonthModel> loader;

    /**
     * Months relative to the current month: 0 is this month, 1 is next month and -1 is last month.
     */
    private int offset;
    private Calendar calendar;
    /**
     * Null until a day is selected, and reset when the offset changes; getSelectedDate needs it to
     * be set.
     */
    private MonthCellDescriptor selectedCell;
    private OnDaySelectedListener listener2;

    /**
     * Tracked by the attach and detach callbacks so that bus events only reload a view that is on
     * screen.
     */
    private boolean attached = false;

    /**
     * The grid built most recently; selectDate and updateMonth search it for the cell that matches
     * a date.
     */
    private List<List<MonthCellDescriptor>> cells2;
    private CCalendarMonthModel model;

    /**
     * The month is not set here, so setOffset must run before loadData or any selection, because
     * calendar stays null until then.
     */
    public static CalendarMonthView create(Fragment parent, int offset, OnDaySelectedListener listener2) {
        CalendarMonthView view = new CalendarMonthView(parent.getActivity());
        view.initialize(parent);
        view.setOnDaySelectedListener(listener2);
        return view;
    }

    public CalendarMonthView(Context context) {
        super(context);
    }

    protected void initialize(Fragment parent) {
        super.init();

        // The view's hash code serves as the loader id, which gives each month view inside the
        // same fragment its own loader.
        this.loader = new CursorLoaderController<CCalendarMonthModel>(hashCode()
                , parent
                , CoupleContract.calendarMonth.getUri());
        this.loader.setCallback(this);

        this.controller = new CalendarController(getContext());

        setListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        attached = true;

        // Checking first avoids registering twice if the view is attached again.
        if (!CoupleEventBus.getInstance().isRegistered(this)) {
            CoupleEventBus.getInstance().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        attached = false;

        if (CoupleEventBus.getInstance().isRegistered(this)) {
            CoupleEventBus.getInstance().unregister(this);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    // ==========================================================================================================
    // CALENDAR METHODS
    //==========================================================================================================
    public void selectFirstOfMonth() {
        // getMonthStart returns today for the current month, so this selects today there and the
        // 1st in any other month.
        selectDate(getMonthStart(calendar).getTime());
    }

    /**
     * The sync request and the local query both use the same month millis, so they address the
     * same month key. The loader restart replaces any earlier query with the new condition.
     */
    public void loadData() {
        controller.syncMonth(this.calendar.getTimeInMillis()).execute(
                CCallbacks.defaultCallback(getContext()));

        final QueryCondition condition =
                CalendarQueryConditions.forKey(calendar.getTimeInMillis());
        this.loader.restart(condition);
    }

    //==========================================================================================================
    // EVENT BUS OVERRIDES
    //==========================================================================================================

    public void onEventMainThread(ObjectChangedEvent event) {

        // A change reloads only when this view is attached and visible, and only for calendar
        // events or anniversaries, so a hidden pager page does not query.
        if (this.attached && getVisibility() == View.VISIBLE
                && (event.getObjectType() == ObjectChangedEvent.ObjectType.CALENDAR_EVENT
                || event.getObjectType() == ObjectChangedEvent.ObjectType.ANNIVERSARY)) {
            loadData();
        }

    }


    public void onEventMainThread(TimezoneChangeEvent event) {
        // The month is recomputed as now plus the stored offset in the new default timezone.
        this.calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, this.offset);
    }

    // ==========================================================================================================
    // INTERNAL METHODS
    //==========================================================================================================

    /**
     * Sets Offset.
     *
     * @param offset zero for Current Month
     */
    public void setOffset(int offset) {
        // The month is always recomputed from now, so even an unchanged offset can pick up a new
        // date. Only a real change drops the selection and the cached model, which keeps the old
        // month's cell data off the new grid. With an unchanged offset the grid is rebuilt with
        // the old model, and the selected cell is looked up again by its date.
        boolean change = (this.offset != offset);
        this.offset = offset;
        final Calendar localCal = Calendar.getInstance();
        localCal.add(Calendar.MONTH, this.offset);
        this.calendar = localCal;
        if (change) {
            this.selectedCell = null;
            this.model = null;
        }
        if (this.selectedCell != null) {
            updateMonth(this.selectedCell.getCalendar());
        } else {
            updateMonth(null);
        }
    }

    private void clearSelection() {
        if (this.selectedCell != null) {
            selectedCell.setSelected(false);
            this.selectedCell = null;
        }
    }

    /**
     * The date is cut to midnight and the old selection is cleared before the new day is
     * highlighted. If the date is not in the current grid, selectedCell stays null, but the
     * listener is still told the original date.
     */
    private boolean selectDate(final Date date) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);
        CalendarUtils.clearTime(selectedDate);

        clearSelection();
        selectDay(selectedDate.get(Calendar.DATE));

        final MonthCellDescriptor cell = findCell(cells2, selectedDate);
        if (cell != null) {
            this.selectedCell = cell;
        }

        if (this.listener2 != null) {
            this.listener2.onDaySelected(date);
        }

        return date != null;
    }

    /**
     * With no selection this selects the month start; otherwise it selects the same date again,
     * which notifies the listener again.
     */
    public void refreshSelection() {

        if (this.selectedCell == null) {
            selectDate(getMonthStart(this.calendar).getTime());
        } else {
            selectDate(selectedCell.getDate());
        }
    }

    /**
     * When the given calendar falls in the current month, today is returned; otherwise it returns
     * the 1st of its month, keeping its time of day. For example, on the 15th, offset 0 gives the
     * 15th, while offset 1 gives the 1st of next month.
     */
    private Calendar getMonthStart(Calendar calendar) {
        final Calendar localCal = Calendar.getInstance();
        if (!CalendarUtils.isSameMonth(calendar, localCal)) {
            localCal.setTime(calendar.getTime());
            localCal.set(Calendar.DAY_OF_MONTH, 1);
        }
        return localCal;
    }


    /**
     * The grid is rebuilt from the current model. If the selected date matches no cell,
     * selectedCell is kept as it was rather than cleared.
     */
    private void updateMonth(Calendar selectedCal) {
        final Calendar localCal = Calendar.getInstance();
        this.cells2 = buildCells(new MonthDescriptor(this.calendar), this.calendar, localCal, selectedCal, model);
        final MonthCellDescriptor cellDesc = findCell(this.cells2, selectedCal);
        if (cellDesc != null) {
            this.selectedCell = cellDesc;
        }
        setMonthCellDescriptor(this.cells2);
    }

    /**
     * A linear scan that returns the first cell on the same day. The padding days of the
     * neighbouring months also take part, so a date in an adjacent month can match.
     */
    private static MonthCellDescriptor findCell(List<List<MonthCellDescriptor>> cells, Calendar selectedCal) {
        final Calendar tempCal = Calendar.getInstance();
        for (List<MonthCellDescriptor> week : cells) {
            for (MonthCellDescriptor cell : week) {
                tempCal.setTime(cell.getDate());
                if (CalendarUtils.isSameDay(tempCal, selectedCal)) {
                    return cell;
                }
            }
        }
        return null;
    }

    // Builds the weeks of the month, starting from the first day of the week on or before the 1st.
    private static List<List<MonthCellDescriptor>> buildCells(
            MonthDescriptor month, Calendar monthCal, Calendar now,
            Calendar selectedCal, CCalendarMonthModel model) {
        List<List<MonthCellDescriptor>> cells = new ArrayList<List<MonthCellDescriptor>>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(monthCal.getTime());
        cal.set(Calendar.DATE, 1);
        int firstDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // This moves back to the first day of the week on or before the 1st. With Sunday (1) as
        // the first day and the 1st on a Wednesday (4), the offset is -3. With Monday (2) as the
        // first day and the 1st on a Sunday (1), the offset is +1, which becomes -6.
        int offset = cal.getFirstDayOfWeek() - firstDayOfWeek;
        if (offset > 0) {
            offset -= 7;
        }
        cal.add(Calendar.DATE, offset);

        // Weeks are added until the week's first day falls after the target month. The year test
        // keeps the December padding of a January grid in the loop, and the last test stops a
        // December grid once the cursor reaches January. Each week is always filled with 7 days,
        // so the last row includes days of the next month.
        while ((cal.get(Calendar.MONTH) < month.getMonth() + 1 || cal
                .get(Calendar.YEAR) < month.getYear())
                && cal.get(Calendar.YEAR) <= month.getYear()) {
            List<MonthCellDescriptor> week = Lists.newArrayList();
            cells.add(week);
            for (int c = 0; c < 7; c++) {
                boolean isSameMonth = cal.get(Calendar.MONTH) == month
                        .getMonth();
                // True only for the cell that falls on the same day as now.
                boolean isCurrentMonth = CalendarUtils.isSameDay(cal, now);
                boolean isSelected = CalendarUtils.isSameDay(cal, selectedCal);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                CCalendarMonthCellModel cellModel = null;
                if (isSameMonth && model != null && model.getCells() != null) {
                    // Cells are looked up by day-of-month string, so only days of this month
                    // take an entry; padding days from the adjacent months get none.
                    cellModel = model.getCells().get(Integer.toString(day));
                }


                MonthCellDescriptor cell = new MonthCellDescriptor(
                        cal.getTime(), isSameMonth, isSelected, isCurrentMonth,
                        day, cellModel
                );
                week.add(cell);
                cal.add(Calendar.DATE, 1);
            }
        }
        return cells;
    }

    /**
     * This throws if nothing is selected, for example right after an offset change.
     */
    public Date getSelectedDate() {
        return this.selectedCell.getDate();
    }

    public Calendar getCalendar() {
        return this.calendar;
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener2) {
        this.listener2 = listener2;
    }

    public int getOffset() {
        return this.offset;
    }

    //==========================================================================================================
    // CALENDAR VIEW OVERRIDES
    //==========================================================================================================
    @Override
    public void onCellClicked(MonthCellDescriptor cell) {
        selectDate(cell.getDate());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        final PersistCursor<CCalendarMonthModel> pcursor =
                PersistCursors.wrap(cursor, CCalendarMonthModel.class);
        try {
            this.model = null;
            if (pcursor != null) {
                this.model = PersistCursors.getFirst(pcursor);
            }
            Calendar selectCal = null;
            if (selectedCell != null) {
                selectCal = Calendar.getInstance();
                selectCal.setTime(selectedCell.getDate());
            }

            updateMonth(selectCal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
