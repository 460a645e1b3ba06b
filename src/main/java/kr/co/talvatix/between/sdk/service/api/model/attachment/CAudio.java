/*
 * Holds an audio clip's "duration" and "source" values, each readable and settable.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * An audio clip: its URL and length in milliseconds.
 */
@Keep
@KeepClassMembers
public class CAudio {

    /**
     * Boxed Long, so a clip without a "duration" key reads as null rather than 0.
     */
    @Bind("duration")
    private Long duration;

    @Bind("source")
    private String source;

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
