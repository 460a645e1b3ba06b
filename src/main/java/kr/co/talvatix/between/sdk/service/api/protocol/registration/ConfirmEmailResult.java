/*
 * Carries an email confirmation result, a three-valued status and a nullable Long, with each field
 * tied to a response key through @Bind. The ProGuard Keep annotations keep the class and its
 * members from being stripped or renamed.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.registration;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ConfirmEmailResult {
	public enum ConfirmEmailStatus { UNCONFIRMED, CONFIRMED,EXPIRED }
	
	@Bind("status")
	private ConfirmEmailStatus status;
	
	@Bind("confirmed_email")
	private Long confirmedEmail;

	public ConfirmEmailStatus getStatus() {
		return status;
	}

	public void setStatus(ConfirmEmailStatus status) {
		this.status = status;
	}

	public Long getConfirmedEmail() {
		return confirmedEmail;
	}

	public void setConfirmedEmail(Long confirmedEmail) {
		this.confirmedEmail = confirmedEmail;
	}
}
