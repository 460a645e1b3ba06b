/*
 * Holds push notification settings; previewMessage starts as true, so a fresh instance reports
 * true until set, and the setter can still store null.
 */
package kr.co.talvatix.between.api.model.user;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPushSettings {

    @Bind("preview_message")
    private Boolean        previewMessage = true;

    public Boolean getPreviewMessage() {
        return previewMessage;
    }

    public void setPreviewMessage(Boolean previewMessage) {
        this.previewMessage = previewMessage;
    }
}
