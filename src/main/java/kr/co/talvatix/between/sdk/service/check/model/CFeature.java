/*
 * One feature entry: an id, an action and a badge, each under a @Bind key and kept from ProGuard
 * shrinking.
 */
package kr.co.talvatix.between.sdk.service.check.model;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CFeature extends BetweenObject {

	@Bind("id")
	private String id;

	@Bind("action")
	private CAction action;

	@Bind("badge")
	private CBadge badge;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public CAction getAction() {
		return action;
	}

	public void setAction(CAction action) {
		this.action = action;
	}

	/**
	 * Never returns null. A missing badge is replaced by CBadge(FALSE, 0L) and stored, so later
	 * calls return that same object until setBadge changes it. After setBadge(null), a fresh
	 * default is created again.
	 */
	public CBadge getBadge() {
		if (badge == null) {
			badge = new CBadge(Boolean.FALSE, 0L);
		}
		return badge;
	}

	public void setBadge(CBadge badge) {
		this.badge = badge;
	}

}
