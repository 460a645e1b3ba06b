package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * One row per key, with four nullable counts. The key is a required Integer primary key, so it
 * must be set before the object is stored.
 */
public class RCalendarMonthlyGridItemView extends RealmObject{

    @Required @PrimaryKey
    private Integer key;
    private Integer anniversaryCount;
    private Integer ourEventCount;
    private Integer partnerEventCount;
    private Integer myEventCount;

    public Integer getAnniversaryCount() {
        return anniversaryCount;
    }

    public void setAnniversaryCount(Integer anniversaryCount) {
        this.anniversaryCount = anniversaryCount;
    }

    public Integer getOurEventCount() {
        return ourEventCount;
    }

    public void setOurEventCount(Integer ourEventCount) {
        this.ourEventCount = ourEventCount;
    }

    public Integer getPartnerEventCount() {
        return partnerEventCount;
    }

    public void setPartnerEventCount(Integer partnerEventCount) {
        this.partnerEventCount = partnerEventCount;
    }

    public Integer getMyEventCount() {
        return myEventCount;
    }

    public void setMyEventCount(Integer myEventCount) {
        this.myEventCount = myEventCount;
    }

    public Integer getKey() {
        return key;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public RCalendarMonthlyGridItemView(){}

    /**
     * Throws NullPointerException if viewObj is null. Counts are copied as Integer objects, so
     * null counts stay null and are not turned into zero.
     */
    public RCalendarMonthlyGridItemView(CCalendarMonthlyGridItemView viewObj){
        setAnniversaryCount(viewObj.getAnniversaryCount());
        setOurEventCount(viewObj.getOurEventCount());
        setPartnerEventCount(viewObj.getPartnerEventCount());
        setMyEventCount(viewObj.getMyEventCount());
        setKey(viewObj.getKey());
    }

    /**
     * Returns null for null input; otherwise it copies every count and the key unchanged.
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
        // A failure while reading any field returns false instead of throwing. equals is
        // overridden but hashCode is not, so equal objects can land in different hash buckets.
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

}
