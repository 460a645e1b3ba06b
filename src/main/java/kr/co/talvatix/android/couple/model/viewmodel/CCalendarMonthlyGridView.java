/*
 * Mutable holder of an integer key, a map from integer keys to CCalendarMonthlyGridItemView
 * entries, and an integer revision. Setters return this so they can be chained.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import java.util.Map;
import kr.co.talvatix.android.couple.apt.RealmGenerate;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as RCalendarMonthlyGridView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CCalendarMonthlyGridView {

    private Integer key;
    /**
     * The setter keeps the map it is given rather than a copy, so a change made through either
     * reference is seen through both. It is null until set.
     */
    private Map<Integer, CCalendarMonthlyGridItemView> dailyViews;
    /**
     * Boxed, so it stays null until set, and unboxing it then throws NullPointerException.
     */
    private Integer revision;

    public Integer getKey() {
        return key;
    }

    public CCalendarMonthlyGridView setKey(Integer key) {
        this.key = key;
        return this;
    }

    public Map<Integer, CCalendarMonthlyGridItemView> getDailyViews() {
        return dailyViews;
    }

    public CCalendarMonthlyGridView setDailyViews(Map<Integer, CCalendarMonthlyGridItemView> dailyViews) {
        this.dailyViews = dailyViews;
        return this;
    }

    public Integer getRevision() {
        return revision;
    }

    public CCalendarMonthlyGridView setRevision(Integer revision) {
        this.revision = revision;
        return this;
    }
}
