/*
 * Describes a paging window for list requests, made of four cursor ids, a limit and an optional
 * sort direction. The before and after factories each set one cursor and leave the limit at its
 * default of 32. The id setters turn empty strings into null. Its fields are public, though, so a
 * direct write skips that step.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import com.google.common.base.Strings;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@KeepClassMembers
@Keep
public class CRange extends CBaseObject {

    /**
     * The id goes through setBeforeId, so before("") leaves beforeId null. The limit stays at
     * DEFAULT_LIMIT.
     */
    public static CRange before(String id) {
        CRange instance = new CRange();
        instance.setBeforeId(id);
        return instance;
    }

    public static CRange after(String id) {
        CRange instance = new CRange();
        instance.setAfterId(id);
        return instance;
    }

    @Bind("since_id")
    public String sinceId;

    @Bind("until_id")
    public String untilId;

    @Bind("after_id")
    public String afterId;

    @Bind("before_id")
    public String beforeId;

    /**
     * Writes both fields directly and skips the empty-to-null step in setBeforeId. Passing null
     * for limit replaces the default of 32 with null.
     */
    public void setBeforeIdAndLimit(String beforeId, Integer limit) {
        this.beforeId = beforeId;
        this.limit = limit;
    }

    public static final int DEFAULT_LIMIT = 32;

    /**
     * Each new instance starts at 32 unless setLimit, setLimitAndGet or setBeforeIdAndLimit
     * changes it.
     */
    @Bind("limit")
    public Integer limit = DEFAULT_LIMIT;

    /**
     * Stays null until it is set, so leaving it unset is different from setting it to false.
     */
    @Bind("ascending")
    public Boolean ascending;

    public String getSinceId() {
        return sinceId;
    }

    public void setSinceId(String sinceId) {
        // Each id setter stores null in place of the value Strings.isNullOrEmpty flags, so callers see one
        // absent marker.
        if (Strings.isNullOrEmpty(sinceId)) {
            sinceId = null;
        }
        this.sinceId = sinceId;
    }

    public String getUntilId() {
        return untilId;
    }

    public void setUntilId(String untilId) {
        if (Strings.isNullOrEmpty(untilId)) {
            untilId = null;
        }
        this.untilId = untilId;
    }

    public String getAfterId() {
        return afterId;
    }

    public void setAfterId(String afterId) {
        if (Strings.isNullOrEmpty(afterId)) {
            afterId = null;
        }
        this.afterId = afterId;
    }

    public String getBeforeId() {
        return beforeId;
    }

    public void setBeforeId(String beforeId) {
        if (Strings.isNullOrEmpty(beforeId)) {
            beforeId = null;
        }
        this.beforeId = beforeId;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * Returns this so calls can be chained. For example, CRange.after("x").setLimitAndGet(10)
     * gives afterId "x" and a limit of 10.
     */
    public CRange setLimitAndGet(Integer limit) {
        this.limit = limit;
        return this;
    }

    public Boolean getAscending() {
        return ascending;
    }

    public void setAscending(Boolean ascending) {
        this.ascending = ascending;
    }
}
