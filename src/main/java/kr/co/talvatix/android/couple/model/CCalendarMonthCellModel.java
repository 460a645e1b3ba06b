/*
 * Keeps per-type event counts for one calendar month cell, keyed by the event type's string form.
 * Every method first creates the map if it is null, so a cell whose map was never set or was set
 * to null still works. Adding raises a count, and removing lowers it, deleting the key once it
 * would reach zero. The query methods read those counts.
 */
package kr.co.talvatix.android.couple.model;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CCalendarMonthCellModel implements Serializable, CModel {

    private static final long serialVersionUID = 1L;

    @Bind("dayOfMonth")
    private Integer dayOfMonth;

    /**
     * A type is present only while its count is at least 1. A missing key means zero.
     */
    @Bind("countByTypes")
    private Map<String, Integer> countByTypes;

    public Integer getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(Integer dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public Map<String, Integer> getCountByTypes() {
        return countByTypes;
    }

    public void setCountByTypes(Map<String, Integer> countByTypes) {
        this.countByTypes = countByTypes;
    }

    /**
     * Always returns true. For example, adding the same type twice leaves its count at 2.
     */
    public boolean addEventType(CEventType type) {
        ensureCountByTypes();

        String typeName = type.toString();
        if (countByTypes.containsKey(typeName)) {
            Integer count = countByTypes.get(typeName);
            countByTypes.put(typeName, count + 1);
            return true;
        } else {
            countByTypes.put(typeName, 1);
            return true;
        }
    }

    /**
     * Always returns false, whether or not a count changed. A count of 1 removes the key instead
     * of storing 0, and an absent type is ignored.
     */
    public boolean removeEventType(CEventType type) {
        ensureCountByTypes();

        String typeName = type.toString();
        if (countByTypes.containsKey(typeName)) {
            Integer count = countByTypes.get(typeName);
            if (count > 1) {
                countByTypes.put(typeName, count - 1);
            } else {
                countByTypes.remove(typeName);
            }
        }
        return false;
    }

    /**
     * Null or non-positive counts, which only a map passed to the setter could hold, are treated
     * as absent.
     */
    public boolean containsEventType(CEventType type) {
        ensureCountByTypes();
        boolean result = false;
        String typeName = type.toString();
        if (countByTypes.containsKey(typeName)) {
            Integer count = countByTypes.get(typeName);
            if (count != null && count > 0 ) {
                result = true;
            }
        }
        return result;
    }

    public int countOfEventType(CEventType type) {
        ensureCountByTypes();

        String typeName = type.toString();
        if (countByTypes.containsKey(typeName)) {
            Integer count = countByTypes.get(typeName);
            if (count != null ) {
                return count.intValue();
            }
        }

        return 0;
    }

    /**
     * Stops at the first positive count, so it is cheaper than comparing getEventCount() with
     * zero.
     */
    public boolean hasEvent() {
        ensureCountByTypes();
        for (Map.Entry<String, Integer> entry : countByTypes.entrySet()) {
            Integer num = entry.getValue();
            if (num != null && num > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sums every non-null count across all types. For example, counts of 2 and 1 give 3.
     */
    public int getEventCount() {
        ensureCountByTypes();
        int result = 0;
        for (Map.Entry<String, Integer> entry : countByTypes.entrySet()) {
            Integer num = entry.getValue();
            if (num != null) {
                result  += num.intValue();
            }
        }
        return result;
    }

    /**
     * Lazily creates an empty HashMap. This is why the other methods can work on a cell built
     * without a map.
     */
    private void ensureCountByTypes() {
        if (countByTypes == null) {
            countByTypes = Maps.newHashMap();
        }
    }
}
