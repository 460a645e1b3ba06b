/*
 * Wraps a single audio item under the "audio" key. CAttachment's audio factory and getAudioSource
 * build and read through this layer.
 */
package kr.co.talvatix.between.api.model.attachment.file;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAudio;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAudioFile {
    @Bind("audio") private CAudio                    audio;

    public CAudio getAudio() {
        return audio;
    }

    public void setAudio(final CAudio audio) {
        this.audio = audio;
    }
}
