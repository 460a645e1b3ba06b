/*
 * Jackson-mapped result that pairs a single CMessage under the JSON key sended with a CMessages
 * collection under messages, so one reply carries both. ProGuard Keep annotations preserve the
 * class and its members for reflective binding.
 */
package kr.co.talvatix.android.couple.between.sdk.service.message.protocol;

import com.fasterxml.jackson.annotation.JsonProperty;

import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessages;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAddAndGetMessagesResult extends CBaseObject {

    @JsonProperty("sended")
    private CMessage sended;

    @JsonProperty("messages")
    private CMessages messages;



    /**
     * Needed by Jackson for instantiation; both fields stay null until set or bound, and stay null
     * for any key the JSON omits.
     */
    public CAddAndGetMessagesResult() {
        super();
    }

    public CMessage getSended() {
        return sended;
    }

    public void setSended(CMessage sended) {
        this.sended = sended;
    }

    public CMessages getMessages() {
        return messages;
    }

    public void setMessages(CMessages messages) {
        this.messages = messages;
    }

}
