/*
 * Holds one backup request as a serializable model whose fields are each bound by @Bind to a wire
 * key such as "created_time". The ProGuard Keep annotations stop the class and its members from
 * being renamed or stripped, so binding by name keeps working. Fields are plain nullable wrappers
 * with no validation, and each getter returns exactly what was set or bound.
 */
package kr.co.talvatix.between.sdk.service.api.model.backup;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CBackupRequest extends CBaseObject {

    @Bind("id")
    private String id;

    @Bind("type")
    private CBackupRequestType type;

    @Bind("status")
    private CBackupRequestStatus status;

    /**
     * Boxed Long, so a missing key leaves null rather than zero, and callers must check for null
     * before unboxing; the same holds for expiry.
     */
    @Bind("created_time")
    private Long createdTime;

    @Bind("expiry")
    private Long expiry;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CBackupRequestType getType() {
        return type;
    }

    public void setType(CBackupRequestType type) {
        this.type = type;
    }

    public CBackupRequestStatus getStatus() {
        return status;
    }

    public void setStatus(CBackupRequestStatus status) {
        this.status = status;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getExpiry() {
        return expiry;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }
}
