/*
 * Describes an action: type names the kind, and appLink or urlLink carries the matching target.
 * CActionType lists T_APP_LINK and T_URL_LINK to match the two link fields. The setters don't tie
 * the three fields together, so a T_APP_LINK action can hold a null appLink.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAction extends CBaseObject {

    /**
     * Nothing here keeps type consistent with which link field is set.
     */
    @Bind("type")
    private CActionType type;

    @Bind("app_link")
    private CActionAppLink appLink;

    @Bind("url_link")
    private CActionUrlLink urlLink;

    public CActionType getType() {
        return type;
    }

    public void setType(CActionType type) {
        this.type = type;
    }

    public CActionAppLink getAppLink() {
        return appLink;
    }

    public void setAppLink(CActionAppLink appLink) {
        this.appLink = appLink;
    }

    public CActionUrlLink getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(CActionUrlLink urlLink) {
        this.urlLink = urlLink;
    }
}
