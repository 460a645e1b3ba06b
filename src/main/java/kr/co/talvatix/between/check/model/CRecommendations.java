/*
 * Wraps a single CAppRecommendations value under the @Bind name "apps", and the ProGuard keep
 * annotations stop the class and its members from being stripped or renamed. getApps returns null
 * until setApps fills it.
 */
package kr.co.talvatix.between.check.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.check.model.CAppRecommendations;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CRecommendations extends CBaseObject {

    @Bind("apps")
    private CAppRecommendations apps;

    public CRecommendations() {
        super();
    }

    public CAppRecommendations getApps() {
        return apps;
    }

    public void setApps(CAppRecommendations apps) {
        this.apps = apps;
    }
}
