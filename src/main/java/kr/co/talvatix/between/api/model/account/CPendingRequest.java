/*
 * Describes a pending request between two phone numbers, with creation and expiry times as boxed
 * Long values; CAccount holds at most one under pending_request. The accessors do no checks, so
 * any field may be null.
 */
package kr.co.talvatix.between.api.model.account;

import kr.co.talvatix.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPendingRequest {

    @Bind("from")
    private CPhoneNumber from;

    @Bind("to")
    private CPhoneNumber to;

    /**
     * Boxed, so a missing time stays null, and unboxing that null throws NullPointerException.
     */
    @Bind("created_time")
    private Long createdTime;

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
