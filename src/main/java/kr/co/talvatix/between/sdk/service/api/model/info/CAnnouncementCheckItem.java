/*
 * Holds the URL bound from the "announcement_url" key; CCheckItem carries one of these in its
 * announcement field, and the getter returns null until a value is set.
 */
package kr.co.talvatix.between.sdk.service.api.model.info;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAnnouncementCheckItem {
    @Bind("announcement_url")
    private String announcementUrl;

    public String getAnnouncementUrl() {
        return announcementUrl;
    }

    public void setAnnouncementUrl(String announcementUrl) {
        this.announcementUrl = announcementUrl;
    }

}
