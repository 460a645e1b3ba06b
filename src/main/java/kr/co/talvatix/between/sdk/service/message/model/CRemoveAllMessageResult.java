package kr.co.talvatix.between.sdk.service.message.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The result of removing every message of a thread, with the new message revision.
 */
@Keep
@KeepClassMembers
public class CRemoveAllMessageResult extends CBaseObject {

    @Bind("success")
    private Boolean success;

    @Bind("revision")
    private long revision;

    public Boolean getSuccess() {
        return success;
    }

    public long getRevision() {
        return revision;
    }
}
