/*
 * Result of deleting a calendar event: a success flag and a revision number, both boxed so either
 * can be null.
 */
package kr.co.talvatix.between.api.service.calendar.response;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class DeleteEventResponse {

    @Bind("result")
    private Boolean result;

    /**
     * A Long here, while GetEventByRangeResponse keeps its revision as Integer.
     */
    @Bind("revision")
    private Long revision;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

}
