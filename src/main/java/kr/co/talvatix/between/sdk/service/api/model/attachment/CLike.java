/*
 * Records a like with a memory id, a from string and a creation time, each bound by its @Bind key.
 * All three fields are boxed or reference types and may be null. Nothing here validates them or
 * fixes the unit of the time.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CLike extends CBaseObject {

    @Bind("memory_id")
    private String memoryId;

    @Bind("from")
    private String from;

    /**
     * A boxed Long, so null means absent, and auto-unboxing a null throws NullPointerException.
     */
    @Bind("created_time")
    private Long createdTime;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMemoryId() {
        return memoryId;
    }

    public void setMemoryId(String memoryId) {
        this.memoryId = memoryId;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }
}
