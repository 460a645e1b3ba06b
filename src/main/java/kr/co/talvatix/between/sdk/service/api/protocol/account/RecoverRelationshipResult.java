package kr.co.talvatix.between.sdk.service.api.protocol.account;

import kr.co.talvatix.between.api.model.relationship.CRelationship;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * 관계 복구 결과 <br>
 * 관계 복구 요청의 결과를 반환
 */
@Keep
@KeepClassMembers
public class RecoverRelationshipResult extends CBaseObject {
	/**
	 * Filled from the "status" key of the response.
	 */
	@Bind("status")
	private CRecoverResultStatus	status;

	/**
	 * Filled from the "relationship" key of the response. It may be absent when the relationship
	 * was not recovered.
	 */
	@Bind("relationship")
	private CRelationship			relationship;

	/**
	 * The outcome of a recover or reset request. Only the first two values mean that the
	 * relationship was changed.
	 */
	public enum CRecoverResultStatus {

		/**
		 * 해당 요청으로 관계를 회복 시킨 경우
		 */
		RECOVERED,
		/**
		 * 해당 요청으로 기존 관계를 초기화 시킨 경우
		 */
		RESET,
		/**
		 * 해당 요청으로 관계 회복이 되지 않은 경우 <br>
		 * , 관계가 이미 존재
		 **/
		RELATIONSHIP_EXIST,
		/**
		 * 해당 요청으로 관계 회복이 되지 않은 경우 <br>
		 * , 관계가 만료됨
		 */
		RELATIONSHIP_EXPIRED
	}

	/**
	 * @return the status <br>
	 *         {@link CRecoverResultStatus}
	 */
	public CRecoverResultStatus getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(CRecoverResultStatus status) {
		this.status = status;
	}

	/**
	 * @return the relationship
	 */
	public CRelationship getRelationship() {
		return relationship;
	}

	/**
	 * @param relationship
	 *            the relationship to set
	 */
	public void setRelationship(CRelationship relationship) {
		this.relationship = relationship;
	}

}
