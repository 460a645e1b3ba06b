/*
 * Holds one action: a CActionType plus three optional detail objects for external, internal and
 * web targets, each tagged with a @Bind key. All four are stored independently, and nothing here
 * checks that the filled detail matches the type. @Keep and @KeepClassMembers preserve the class
 * from ProGuard for access by name.
 */
package kr.co.talvatix.between.sdk.service.check.model;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAction extends BetweenObject {

	@Bind("type")
	private CActionType type;

	@Bind("external")
	private CActionExternal external;

	@Bind("internal")
	private CActionInternal internal;

	@Bind("web")
	private CActionWeb web;

	public CActionType getType() {
		return type;
	}

	public void setType(CActionType type) {
		this.type = type;
	}

	public CActionExternal getExternal() {
		return external;
	}

	public void setExternal(CActionExternal external) {
		this.external = external;
	}

	public CActionInternal getInternal() {
		return internal;
	}

	public void setInternal(CActionInternal internal) {
		this.internal = internal;
	}

	public CActionWeb getWeb() {
		return web;
	}

	public void setWeb(CActionWeb web) {
		this.web = web;
	}

}
