/*
 * Stores, in Realm, four Integer event counts for one calendar grid item under an Integer primary
 * key. The copying constructor takes them from a CCalendarMonthlyGridItemView and toCObject builds
 * one back, and since there are no nested objects both directions are straight field copies.
 * Getters and setters route through the realmGet$ and realmSet$ accessors, which here touch the
 * fields directly so a Realm proxy subclass can take them over.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RCalendarMonthlyGridItemViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RCalendarMonthlyGridItemView extends RealmObject implements RCalendarMonthlyGridItemViewRealmProxyInterface{

    /**
     * Required primary key of type Integer. Unlike the counts, Realm does not accept null here.
     */
    @Required @PrimaryKey
    private Integer key;
    /**
     * The counts are nullable Integer values. A null passes through the constructor, toCObject and
     * equals unchanged, and Objects.equal treats two nulls as equal but null as unequal to 0.
     */
    private Integer anniversaryCount;
    private Integer ourEventCount;
    private Integer partnerEventCount;
    private Integer myEventCount;

    public Integer getAnniversaryCount() {
        return realmGet$anniversaryCount();
    }

    public void setAnniversaryCount(Integer anniversaryCount) {
        realmSet$anniversaryCount(anniversaryCount);
    }

    public Integer getOurEventCount() {
        return realmGet$ourEventCount();
    }

    public void setOurEventCount(Integer ourEventCount) {
        realmSet$ourEventCount(ourEventCount);
    }

    public Integer getPartnerEventCount() {
        return realmGet$partnerEventCount();
    }

    public void setPartnerEventCount(Integer partnerEventCount) {
        realmSet$partnerEventCount(partnerEventCount);
    }

    public Integer getMyEventCount() {
        return realmGet$myEventCount();
    }

    public void setMyEventCount(Integer myEventCount) {
        realmSet$myEventCount(myEventCount);
    }

    public Integer getKey() {
        return realmGet$key();
    }

    public void setKey(Integer key) {
        realmSet$key(key);
    }

    public RCalendarMonthlyGridItemView(){}

    /**
     * Copies the four counts and then the key, all unchanged, so a null viewObj throws
     * NullPointerException before anything is set.
     */
    public RCalendarMonthlyGridItemView(CCalendarMonthlyGridItemView viewObj){
        setAnniversaryCount(viewObj.getAnniversaryCount());
        setOurEventCount(viewObj.getOurEventCount());
        setPartnerEventCount(viewObj.getPartnerEventCount());
        setMyEventCount(viewObj.getMyEventCount());
        setKey(viewObj.getKey());
    }

    /**
     * Returns null for a null input. Otherwise it chains the plain view's setters to copy all five
     * values back.
     */
    public static CCalendarMonthlyGridItemView toCObject(RCalendarMonthlyGridItemView viewObj){
        return viewObj == null ? null : new CCalendarMonthlyGridItemView()
                .setAnniversaryCount(viewObj.getAnniversaryCount())
                .setOurEventCount(viewObj.getOurEventCount())
                .setPartnerEventCount(viewObj.getPartnerEventCount())
                .setMyEventCount(viewObj.getMyEventCount())
                .setKey(viewObj.getKey());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Compares the four counts and then the key, returning false at the first mismatch. Any
        // exception while reading through the accessors also gives false.
        try {
            RCalendarMonthlyGridItemView that = (RCalendarMonthlyGridItemView) o;
            if (!Objects.equal(getAnniversaryCount(), that.getAnniversaryCount()))
                return false;
            if (!Objects.equal(getOurEventCount(), that.getOurEventCount()))
                return false;
            if (!Objects.equal(getPartnerEventCount(), that.getPartnerEventCount()))
                return false;
            if (!Objects.equal(getMyEventCount(), that.getMyEventCount()))
                return false;
            if (!Objects.equal(getKey(), that.getKey()))
                return false;

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each accessor pair below simply reads or writes its field, and the public getters and
     * setters above depend on them and do no checks of their own.
     */
    @Override
    public Integer realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(Integer value) {
        this.key = value;
    }

    @Override
    public Integer realmGet$anniversaryCount() {
        return anniversaryCount;
    }

    @Override
    public void realmSet$anniversaryCount(Integer value) {
        this.anniversaryCount = value;
    }

    @Override
    public Integer realmGet$ourEventCount() {
        return ourEventCount;
    }

    @Override
    public void realmSet$ourEventCount(Integer value) {
        this.ourEventCount = value;
    }

    @Override
    public Integer realmGet$partnerEventCount() {
        return partnerEventCount;
    }

    @Override
    public void realmSet$partnerEventCount(Integer value) {
        this.partnerEventCount = value;
    }

    @Override
    public Integer realmGet$myEventCount() {
        return myEventCount;
    }

    @Override
    public void realmSet$myEventCount(Integer value) {
        this.myEventCount = value;
    }
}
