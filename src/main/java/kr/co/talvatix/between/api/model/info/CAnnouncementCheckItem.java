/*
 * Carries one announcement URL, bound under the name "announcement_url", as the announcement
 * payload of a CCheckItem.
 */
package kr.co.talvatix.between.api.model.info;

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
