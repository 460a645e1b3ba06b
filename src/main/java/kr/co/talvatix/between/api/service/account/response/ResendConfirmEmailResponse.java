/*
 * Response to a request to resend the confirmation email, holding the resulting status and the
 * time until which resending stays blocked.
 */
package kr.co.talvatix.between.api.service.account.response;

import kr.co.talvatix.between.api.model.account.CResendConfirmEmailStatus;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ResendConfirmEmailResponse {
	@Bind("status")
	private CResendConfirmEmailStatus status;

	/**
	 * A boxed Long, so it is null when unset; this class fixes no unit or time base for it.
	 */
	@Bind("resend_blocked_until")
	private Long resendBlockedUntil;

	public CResendConfirmEmailStatus getStatus() {
		return status;
	}

	public void setStatus(CResendConfirmEmailStatus status) {
		this.status = status;
	}

	public Long getResendBlockedUntil() {
		return resendBlockedUntil;
	}

	public void setResendBlockedUntil(Long resendBlockedUntil) {
		this.resendBlockedUntil = resendBlockedUntil;
	}

}
