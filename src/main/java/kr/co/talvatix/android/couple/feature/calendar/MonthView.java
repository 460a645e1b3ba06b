/*
 * Shows a month as up to six week rows inflated from a layout, filling each row's cell views from
 * lists of MonthCellDescriptor. setMonthCellDescriptor also rebuilds a list of the cells that
 * belong to the displayed month, in day order. selectDay and resetCells act on that list, so they
 * affect nothing until it has run.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;

public class MonthView extends LinearLayout {

    private LinearLayout rowContainer;
    /**
     * Holds only in-month cell views, in grid order, so index i is day i + 1 of the month.
     */
    private List<CalendarCellView> cells = Lists.newArrayList();

    private Listener listener;

    public MonthView(Context context) {
        super(context);
        init();
    }

    protected void init() {
        inflate(getContext(), R.layout.month_view, this);
        rowContainer = (LinearLayout) findViewById(R.id.month_view_rows);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMonthCellDescriptor(List<List<MonthCellDescriptor>> weekCells) {
        cells.clear();

        int lastRow = weekCells.size();
        // The layout must hold at least six CalendarRowView children. Rows past the given weeks
        // are hidden, so a five-week month hides the sixth row.
        int maxRows = 6;
        for (int row = 0; row < maxRows; row++) {
            CalendarRowView calendarRow = (CalendarRowView) rowContainer.getChildAt(row);
            // Every row gets the listener, hidden ones too; if setListener has not been called,
            // null is passed.
            calendarRow.setListener(listener);
            if (row < lastRow) {
                calendarRow.setVisibility(View.VISIBLE);
                List<MonthCellDescriptor> rowCells = weekCells.get(row);
                for (int i = 0; i < rowCells.size(); i++) {
                    final MonthCellDescriptor cell = rowCells.get(i);
                    // Each week list must have no more entries than the row has day cells, or the
                    // cast meets a missing child.
                    final CalendarCellView cellView = (CalendarCellView) calendarRow.getDayCells().getChildAt(i);

                    if (cell.isCurrentMonth()) {
                        cellView.getCellTextView().setText(Integer.toString(cell.getValue()));
                        cells.add(cellView);
                    } else {
                        // Days from neighbouring months stay visible but blank, and they are left
                        // out of cells.
                        cellView.getCellTextView().setText("");
                    }

                    cellView.setThisMonth(cell.isCurrentMonth());
                    cellView.setVisibility(View.VISIBLE);
                    cellView.setToday(cell.isToday());
                    cellView.setSelected(cell.isSelected());
                    cellView.setHasEvent(cell.hasEvent());
                    cellView.setHasAnniversary(cell.hasAnniversary());
                    cellView.setEnabled(true);
                    cellView.setTag(cell);
                }
            } else {
                calendarRow.setVisibility(GONE);
            }
        }
    }

    public void selectDay(int day) {
        // Turns the 1-based day into an index into cells, so day 1 selects index 0, the first
        // in-month cell. A day outside 1..cells.size() selects nothing and clears every in-month
        // cell.
        day = day - 1;
        for (int i = 0; i < cells.size(); i++) {
            CalendarCellView cellView = cells.get(i);
            if (day == i) {
                cellView.setSelected(true);
            } else {
                cellView.setSelected(false);
            }
        }
    }

    /**
     * Touches only in-month cells; neighbouring-month cells, cell text and the today flag keep
     * their values.
     */
    public void resetCells() {
        for (CalendarCellView cellView : cells) {
            cellView.setSelected(false);
            cellView.setHasEvent(false);
            cellView.setHasAnniversary(false);
        }
    }

    public interface Listener {
        void onCellClicked(MonthCellDescriptor cell);
    }
}
