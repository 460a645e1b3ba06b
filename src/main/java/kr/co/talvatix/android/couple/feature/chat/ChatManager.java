package kr.co.talvatix.android.couple.feature.chat;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;

import rx.Observable;

/**
 * Sends chat messages from places without the chat screen (notification reply, kiss shortcut);
 * they go over HTTP, so no channel needs to be up.
 */
public class ChatManager {

    private final MessageHttpController messageHttpController;

    @Inject
    public ChatManager(MessageHttpController messageHttpController) {
        this.messageHttpController = messageHttpController;
    }

    public Observable<CMessage> sendMessage(String content, CAttachment attachment) {
        return messageHttpController.sendMessage(content, attachment);
    }
}
