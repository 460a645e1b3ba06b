/*
 * Describes a pending request between two phone numbers, with a creation time and an expiry. It
 * uses plain hand-written accessors with no checks, and the ProGuard keep annotations preserve the
 * members.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import kr.co.talvatix.between.sdk.service.api.model.user.CPhoneNumber;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@KeepClassMembers
@Keep
public class CPendingRequest extends CBaseObject {

    @Bind("to")
    private CPhoneNumber to;

    @Bind("from")
    private CPhoneNumber from;

    /**
     * This field keeps its snake_case name, so its accessors are getCreated_time and
     * setCreated_time. It is a boxed Long and stays null until it is set.
     */
    @Bind("created_time")
    private Long created_time;

    /**
     * Also a boxed Long, so it can be null. The code does not compare it with created_time.
     */
    @Bind("expiry")
    private Long expiry;

    public CPhoneNumber getFrom() {
        return from;
    }

    public void setFrom(CPhoneNumber from) {
        this.from = from;
    }

    public CPhoneNumber getTo() {
        return to;
    }

    public void setTo(CPhoneNumber to) {
        this.to = to;
    }

    public Long getCreated_time() {
        return created_time;
    }

    public void setCreated_time(Long created_time) {
        this.created_time = created_time;
    }

    public Long getExpiry() {
        return expiry;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }
}
