/*
 * Records a like: who gave it, which memory it belongs to, and a time value. The time is bound as
 * "created_time" and exposed as getCreatedTime, although the field is named changedAt.
 */
package kr.co.talvatix.between.api.model.attachment;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CLike {
    @Bind("from") private String            from;
    @Bind("memory_id") private String            memoryId;
    /**
     * A boxed Long, so it may be null when no time was bound.
     */
    @Bind("created_time") private Long changedAt;

    public String getFrom() {
        return from;
    }

    public void setFrom(final String from) {
        this.from = from;
    }

    public String getMemoryId() {
        return memoryId;
    }

    public void setMemoryId(final String memoryId) {
        this.memoryId = memoryId;
    }

    public Long getCreatedTime() {
        return changedAt;
    }

    public void setCreatedTime(final Long changedAt) {
        this.changedAt = changedAt;
    }



}
