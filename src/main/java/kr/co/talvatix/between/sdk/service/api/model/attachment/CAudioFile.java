/*
 * Single-field holder for a CAudio, sitting between CFile.audio and the CAudio whose source
 * CAttachment.getAudioSource returns.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAudioFile extends CBaseObject {

    @Bind("audio")
    private CAudio audio;

    public CAudio getAudio() {
        return audio;
    }

    public void setAudio(CAudio audio) {
        this.audio = audio;
    }
}
