/*
 * Carries the outcome of a resend request: a status of RESENT, ALREADY_CONFIRMED or BLOCKED, and a
 * nullable Long under the resend_blocked_until key, each field mapped by its @Bind name and kept
 * from ProGuard stripping or renaming.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.registration;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ResendConfirmEmailResult {
	public enum ResendConfirmEmailStatus {RESENT, ALREADY_CONFIRMED, BLOCKED}
	
	@Bind("status")
	private ResendConfirmEmailStatus status;
	
	@Bind("resend_blocked_until")
	private Long resendBlockedUntil;

	public ResendConfirmEmailStatus getStatus() {
		return status;
	}

	public void setStatus(ResendConfirmEmailStatus status) {
		this.status = status;
	}

	public Long getResendBlockedUntil() {
		return resendBlockedUntil;
	}

	public void setResendBlockedUntil(Long resendBlockedUntil) {
		this.resendBlockedUntil = resendBlockedUntil;
	}
}
