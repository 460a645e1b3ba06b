/*
 * Mutable holder of an integer key and four counts: anniversaries, our events, partner events and
 * my events. Each setter returns this for chaining. Every field is a boxed Integer that stays null
 * until set, so a count read before it is set is null rather than 0.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as RCalendarMonthlyGridItemView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CCalendarMonthlyGridItemView {

    private Integer key;
    /**
     * Unboxing a count that was never set, for example in a sum of the four counts, throws
     * NullPointerException.
     */
    private Integer anniversaryCount;
    private Integer ourEventCount;
    private Integer partnerEventCount;
    private Integer myEventCount;

    public Integer getKey() {
        return key;
    }

    /**
     * Returns this, so a caller can write setKey(k).setAnniversaryCount(1).setMyEventCount(2) in
     * one expression. Fields not named in that chain stay null.
     */
    public CCalendarMonthlyGridItemView setKey(Integer key) {
        this.key = key;
        return this;
    }

    public Integer getAnniversaryCount() {
        return anniversaryCount;
    }

    public CCalendarMonthlyGridItemView setAnniversaryCount(Integer anniversaryCount) {
        this.anniversaryCount = anniversaryCount;
        return this;
    }

    public Integer getOurEventCount() {
        return ourEventCount;
    }

    public CCalendarMonthlyGridItemView setOurEventCount(Integer ourEventCount) {
        this.ourEventCount = ourEventCount;
        return this;
    }

    public Integer getPartnerEventCount() {
        return partnerEventCount;
    }

    public CCalendarMonthlyGridItemView setPartnerEventCount(Integer partnerEventCount) {
        this.partnerEventCount = partnerEventCount;
        return this;
    }

    public Integer getMyEventCount() {
        return myEventCount;
    }

    public CCalendarMonthlyGridItemView setMyEventCount(Integer myEventCount) {
        this.myEventCount = myEventCount;
        return this;
    }
}
