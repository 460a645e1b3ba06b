/*
 * Pairs an iOS variant and an Android variant of an external action under the @Bind keys
 * externalActionIOS and externalActionAndroid. Either one can be null on its own, and nothing here
 * chooses between them by platform. @Keep and @KeepClassMembers stop ProGuard from stripping or
 * renaming the class.
 */
package kr.co.talvatix.between.sdk.service.check.model;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CActionExternal extends BetweenObject {

	@Bind("externalActionIOS")
	private CActionExternalIOS externalActionIOS;

	@Bind("externalActionAndroid")
	private CActionExternalAndroid externalActionAndroid;

	public CActionExternalIOS getExternalActionIOS() {
		return externalActionIOS;
	}

	public void setExternalActionIOS(CActionExternalIOS externalActionIOS) {
		this.externalActionIOS = externalActionIOS;
	}

	public CActionExternalAndroid getExternalActionAndroid() {
		return externalActionAndroid;
	}

	public void setExternalActionAndroid(
			CActionExternalAndroid externalActionAndroid) {
		this.externalActionAndroid = externalActionAndroid;
	}

}
