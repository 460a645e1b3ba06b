/*
 * Holds a version number and a flag for showing a new badge, both behind read-only getters.
 * version is a primitive int, so it reads 0 when never set, while showNewBadge is a Boolean that
 * can be null.
 */
package kr.co.talvatix.between.api.model.notice;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The latest notice and event versions.
 */
@Keep
@KeepClassMembers
public class CNoticeVersion {

    @Bind("version")
    private int version;

    @Bind("show_new_badge")
    private Boolean showNewBadge;

    public int getVersion() {
        return version;
    }

    public Boolean getShowNewBadge() {
        return showNewBadge;
    }
}
