/*
 * Describes one chat member: a user id, a lastRead value kept as a String, and a CChatMemberState.
 * The no-argument constructor leaves every field null, and the one-argument constructor sets only
 * the user id.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import kr.co.talvatix.between.sdk.service.message.model.CChatMemberState;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CMember extends CBaseObject {
	
	@Bind("user_id")
	private String userId;
	
	@Bind("last_read")
	private String lastRead;
	
	@Bind("state")
	private CChatMemberState state;

	public CMember() {
	}
	
	public CMember(String userId) {
		this.userId = userId;
	}
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getLastRead() {
		return lastRead;
	}
	
	public void setLastRead(String lastRead) {
		this.lastRead = lastRead;
	}

	public void setState(CChatMemberState state) {
		this.state = state;
	}

	public CChatMemberState getState() {
		return state;
	}
}
