/*
 * Extends CThread with a messages collection bound under "messages". fromCBaseObject only clears
 * that collection, ignoring both the source thread and the version.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.between.sdk.service.api.model.collection.CMessages;
import kr.co.talvatix.between.sdk.service.message.model.CThread;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep @KeepClassMembers
public class CThreadModel extends CThread implements CModel, CModelConvertable<CThread> {

    /**
     * Starts as null and is reset to null by each fromCBaseObject call; only setMessages gives it
     * a value.
     */
    @Bind("messages")
    private CMessages messages;

    public CMessages getMessages() {
        return messages;
    }

    public void setMessages(CMessages messages) {
        this.messages = messages;
    }

    @Override
    public void fromCBaseObject(CThread obj, Long version) throws Exception {
        setMessages(null);
    }

}
