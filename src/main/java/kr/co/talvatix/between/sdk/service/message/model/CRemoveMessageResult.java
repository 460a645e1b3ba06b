/*
 * Holds the outcome of a message removal call: a success flag, the ids that were removed and the
 * message revision after the removal.
 */
package kr.co.talvatix.between.sdk.service.message.model;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The result of removing messages: the removed ids and the new message revision.
 */
@Keep
@KeepClassMembers
public class CRemoveMessageResult extends CBaseObject {

    /**
     * A boxed Boolean, so null means the server did not say, which is distinct from false.
     */
    @Bind("success")
    private Boolean success;

    @Bind("removed")
    private List<String> removed;

    /**
     * A primitive long, so it reads 0 when the server sends no "revision".
     */
    @Bind("revision")
    private long revision;

    /**
     * Null when the key was absent, as a boxed Boolean allows.
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Holds the removed message ids, or null when "removed" is absent.
     */
    public List<String> getRemoved() {
        return removed;
    }

    public long getRevision() {
        return revision;
    }
}
