/*
 * Describes one day cell of a month grid: its date, its day-of-month value, and whether it belongs
 * to the displayed month or is today or selected. An optional cell model answers the event and
 * anniversary queries. Only the selected flag can change after construction.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import kr.co.talvatix.android.couple.model.CCalendarMonthCellModel;
import kr.co.talvatix.between.api.model.calendar.CEventType;

/**
 * A class that represents a single cell in a month
 */
class MonthCellDescriptor implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Date date;
    private final boolean isCurrentMonth;
    private final boolean isSelectable;
    private final int value;
    private boolean isSelected;
    private final boolean isToday;
    /**
     * May be null; hasEvent and hasAnniversary then report false instead of throwing.
     */
    private final CCalendarMonthCellModel cellModel;

    MonthCellDescriptor(Date date, boolean isCurrentMonth, boolean isSelected,
            boolean isToday, int value, CCalendarMonthCellModel cellModel) {
        this.isSelectable = true;
        this.date = date;
        this.isCurrentMonth = isCurrentMonth;
        this.isSelected = isSelected;
        this.isToday = isToday;
        this.value = value;
        this.cellModel = cellModel;
    }

    public Date getDate() {
        return date;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isToday() {
        return isToday;
    }

    public int getValue() {
        return value;
    }

    public boolean hasEvent() {
        return cellModel != null ? cellModel.hasEvent() : false;
    }

    public boolean hasAnniversary() {
        // True only when the model contains an event of type ANNIVERSARY, independent of hasEvent.
        return cellModel != null ? cellModel.containsEventType(CEventType.ANNIVERSARY) : false;
    }

    /**
     * Each call builds a fresh Calendar in the default zone set to this cell's date, so changes to
     * it do not reach this descriptor.
     */
    public Calendar getCalendar() {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    @Override
    public String toString() {
        // Calls hasEvent and hasAnniversary, so printing a cell queries its model when one is set.
        return "MonthCellDescriptor{" //
            + "date=" + date //
            + ", value=" + value //
            + ", isCurrentMonth=" + isCurrentMonth //
            + ", isToday=" + isToday //
            + ", isSelectable=" + true //
            + ", hasEvent=" + hasEvent() //
            + ", hasAnniversry=" + hasAnniversary() //
                + '}';
    }
}
