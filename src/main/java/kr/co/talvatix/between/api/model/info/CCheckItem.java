/*
 * Describes one check entry: its CCheckItemType, a notValidBefore time, and two payloads, an
 * app-version item and an announcement item. Nothing here ties a payload to a type, so either
 * payload may be null whatever the type.
 */
package kr.co.talvatix.between.api.model.info;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CCheckItem {

    @Bind("type")
    private CCheckItemType type;

    /**
     * Boxed Long, so the value stays null when unset.
     */
    @Bind("not_valid_before")
    private Long notValidBefore;

    @Bind("app_version")
    private CAppVersionCheckItem appVersion;

    @Bind("announcement")
    private CAnnouncementCheckItem announcement;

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
