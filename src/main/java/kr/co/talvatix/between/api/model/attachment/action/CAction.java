/*
 * Describes an action as a type tag and two link payloads, one for an app link and one for a URL
 * link. Nothing in this class ties the type to which link is filled, so readers should check that
 * the link matching the type is not null.
 */
package kr.co.talvatix.between.api.model.attachment.action;

import kr.co.talvatix.serial.annotation.Bind;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionUrlLink;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAction {
    /**
     * Expected to be T_APP_LINK or T_URL_LINK, naming which of the two link fields to read.
     */
    @Bind("type")
    private CActionType    type;
    @Bind("app_link")
    private CActionAppLink appLink;
    @Bind("url_link")
    private CActionUrlLink urlLink;

    public CActionType getType() {
        return this.type;
    }

    public void setType(final CActionType type) {
        this.type = type;
    }

    public CActionAppLink getAppLink() {
        return this.appLink;
    }

    public void setAppLink(final CActionAppLink appLink) {
        this.appLink = appLink;
    }

    public CActionUrlLink getUrlLink() {
        return this.urlLink;
    }

    public void setUrlLink(final CActionUrlLink urlLink) {
        this.urlLink = urlLink;
    }
}
