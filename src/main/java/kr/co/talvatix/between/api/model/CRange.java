/*
 * Holds paging cursors (after, before, since and until ids), a limit and a sort direction, each
 * under the key given by its Bind annotation. The single-id setters turn an empty string into
 * null, so an empty id is dropped rather than stored. The before and after factories return a
 * range with only that one cursor set and the default limit.
 */
package kr.co.talvatix.between.api.model;

import com.google.common.base.Strings;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CRange extends CBaseObject {

    public static final int DEFAULT_LIMIT = 32;
    @Bind("after_id")
    public String afterId;
    @Bind("before_id")
    public String beforeId;
    @Bind("since_id")
    public String sinceId;
    @Bind("until_id")
    public String untilId;
    @Bind("limit")
    public Integer limit = DEFAULT_LIMIT;
    @Bind("ascending")
    public Boolean ascending;

    public static CRange before(final String id) {
        CRange range = new CRange();
        range.setBeforeId(id);
        return range;
    }

    public static CRange after(final String id) {
        CRange range = new CRange();
        range.setAfterId(id);
        return range;
    }

    public void setBeforeIdAndLimit(final String id, final Integer limit) {
        // Unlike setBeforeId, stores id as given, so an empty string stays empty here.
        this.beforeId = id;
        this.limit = limit;
    }

    public String getSinceId() {
        return sinceId;
    }

    public void setSinceId(String id) {
        this.sinceId = Strings.isNullOrEmpty(id) ? null : id;
    }

    public String getUntilId() {
        return untilId;
    }

    public void setUntilId(String id) {
        this.untilId = Strings.isNullOrEmpty(id) ? null : id;
    }

    public String getAfterId() {
        return afterId;
    }

    public void setAfterId(String id) {
        this.afterId = Strings.isNullOrEmpty(id) ? null : id;
    }

    public String getBeforeId() {
        return beforeId;
    }

    public void setBeforeId(String id) {
        this.beforeId = Strings.isNullOrEmpty(id) ? null : id;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public CRange setLimitAndGet(Integer limit) {
        // Same as setLimit but returns this for chaining, e.g.
        // CRange.before(id).setLimitAndGet(10).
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
