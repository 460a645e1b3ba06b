/*
 * Holds one backup request as a plain bound data object: an id, a type, a status and two
 * timestamps, each mapped to a serialized key through @Bind. Callers read and write it only
 * through the paired getters and setters, and no method checks or derives a value.
 */
package kr.co.talvatix.between.api.model.backup;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CBackupRequest {

    @Bind("id")
    private String id;

    @Bind("type")
    private CBackupRequestType type;

    @Bind("status")
    private CBackupRequestStatus status;

    /**
     * Both timestamps are boxed Longs, so a value missing from the payload stays null rather than
     * reading as zero.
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
