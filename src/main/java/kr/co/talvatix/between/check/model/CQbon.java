/*
 * Data holder with an on/off flag and a list of message strings, each field carrying a @Bind name
 * and kept by the ProGuard keep annotations. The nullable flag is read through isEnabled, which
 * turns an absent value into a plain boolean.
 */
package kr.co.talvatix.between.check.model;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CQbon extends CBaseObject {

    @Bind("enabled")
    private Boolean isEnabled;

    @Bind("messages")
    private List<String> messages;

    public CQbon() {
        super();
    }

    public boolean isEnabled() {
        // A null flag, such as one never set, reads as false.
        return isEnabled == null ? false : isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages  = messages;
    }

}
