/*
 * Holds an audio clip's duration and source. CAttachment.createLocalAudioAttachment fills both
 * from a recording on the device, with source set to the file's URI.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RAudio is its stored copy.
 */
@JsonObject
public class CAudio {

    @JsonField(name = "duration")
    Long duration;

    @JsonField(name = "source")
    String source;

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
