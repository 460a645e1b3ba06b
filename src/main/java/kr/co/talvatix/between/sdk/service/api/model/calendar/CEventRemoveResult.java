/*
 * Holds a boxed result flag and a Long revision, bound to "result" and "revision". Either may be
 * null, and the accessors only pass them through.
 */
package kr.co.talvatix.between.sdk.service.api.model.calendar;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CEventRemoveResult extends CBaseObject {

	@Bind("result")
	private Boolean result;
	
	@Bind("revision")
	private Long revision;
	
	public Boolean getResult() {
		return result;
	}
	public void setResult(Boolean result) {
		this.result = result;
	}
	public Long getRevision() {
		return revision;
	}
	public void setRevision(Long revision) {
		this.revision = revision;
	}
}
