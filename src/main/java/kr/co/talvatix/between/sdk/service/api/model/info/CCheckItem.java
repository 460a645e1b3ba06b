/*
 * Describes one entry of a CCheckList: a CCheckItemType tag, a numeric not_valid_before value and
 * two optional nested payloads, an app-version wrapper and an announcement wrapper. Nothing in
 * this class ties the tag to which payload is filled, so code reading an item has to null-check
 * the payload it wants. Every field is a reference type and stays null until set.
 */
package kr.co.talvatix.between.sdk.service.api.model.info;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CCheckItem extends CBaseObject {
    @Bind("type")
    private CCheckItemType type;
    @Bind("not_valid_before")
    private Long notValidBefore;
    @Bind("app_version")
    private CAppVersionCheckItem appVersion;
    @Bind("announcement")
    CAnnouncementCheckItem announcement;

    public CCheckItemType getType() {
        return type;
    }

    public void setType(CCheckItemType type) {
        this.type = type;
    }

    public Long getNotValidBefore() {
        return notValidBefore;
    }

    public void setNotValidBefore(Long notValidBefore) {
        this.notValidBefore = notValidBefore;
    }

    public CAppVersionCheckItem getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(CAppVersionCheckItem appVersion) {
        this.appVersion = appVersion;
    }

    public CAnnouncementCheckItem getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(CAnnouncementCheckItem announcement) {
        this.announcement = announcement;
    }

}
