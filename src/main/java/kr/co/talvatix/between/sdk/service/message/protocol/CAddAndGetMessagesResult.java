/*
 * Carries a reply that holds both a message collection and one sent message, each bound from the
 * JSON key named in its Bind annotation.
 */
package kr.co.talvatix.between.sdk.service.message.protocol;

import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.collection.CMessages;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Keep and KeepClassMembers stop ProGuard from renaming or dropping the class and its members,
 * which the reflective binding needs.
 */
@Keep
@KeepClassMembers
public class CAddAndGetMessagesResult extends CBaseObject {

    @Bind("messages")
    private CMessages messages;

    @Bind("sended")
    private CMessage sended;

    public CMessage getSended() {
        return this.sended;
    }

    public void setSended(CMessage sended) {
        this.sended = sended;
    }

    public CMessages getMessages() {
        return this.messages;
    }

    public void setMessages(CMessages messages) {
        this.messages = messages;
    }

}
