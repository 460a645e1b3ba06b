/*
 * Wraps the app recommendations under the @Bind key apps. The field stays null until set, and
 * ProGuard keep annotations preserve the class.
 */
package kr.co.talvatix.between.sdk.service.check.model;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CRecommendations extends BetweenObject {

	@Bind("apps")
	private CAppRecommendations apps;

	public CAppRecommendations getApps() {
		return apps;
	}

	public void setApps(CAppRecommendations apps) {
		this.apps = apps;
	}
}
