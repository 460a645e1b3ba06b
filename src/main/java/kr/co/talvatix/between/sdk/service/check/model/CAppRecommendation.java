/*
 * One recommended app entry: an id, a list of descriptions, an action and a badge flag. Each field
 * is tagged with a @Bind key, and ProGuard keep annotations protect the class from shrinking.
 */
package kr.co.talvatix.between.sdk.service.check.model;

import java.util.List;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAppRecommendation extends BetweenObject {

	@Bind("id")
	private String id;

	@Bind("descriptions")
	private List<CAppDescription> descriptions;

	@Bind("action")
	private CAction action;

	/**
	 * Starts as false, so an object whose badge is never assigned reads false. setBadge(null)
	 * still makes getBadge return null.
	 */
	@Bind("badge")
	private Boolean badge = false;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<CAppDescription> getDescriptions() {
		return descriptions;
	}

	public void setDescriptions(List<CAppDescription> descriptions) {
		this.descriptions = descriptions;
	}

	public CAction getAction() {
		return action;
	}

	public void setAction(CAction action) {
		this.action = action;
	}

	public Boolean getBadge() {
		return badge;
	}

	public void setBadge(Boolean badge) {
		this.badge = badge;
	}
}
