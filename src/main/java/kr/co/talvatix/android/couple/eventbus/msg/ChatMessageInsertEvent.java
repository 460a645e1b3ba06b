/*
 * Reduces an inserted chat message to its text, its sender and the type of its first attachment,
 * built from either a view model or a server message. The no-argument constructor and setters let
 * callers fill the fields by hand instead.
 */
package kr.co.talvatix.android.couple.eventbus.msg;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;

public class ChatMessageInsertEvent {

    private String            content;
    private String            from;
    private CAttachmentType type;

    public ChatMessageInsertEvent() {
    }

    public ChatMessageInsertEvent(CMessageView cMessageView) {
          content = cMessageView.getModel().getContent();
          from = cMessageView.getModel().getFrom();
        List<CAttachment> attachments=cMessageView.getModel().getAttachments();
        // Only the first attachment sets the type: an image followed by a file reports the image
        // type, and a null or empty list leaves type null.
        if(attachments!=null && attachments.size()>0)
        type = attachments.get(0).getAttachmentType();
        else
            type = null;
    }

    /**
     * The same for a message as the server sends it.
     */
    public ChatMessageInsertEvent(kr.co.talvatix.between.api.model.chat.CMessage message) {
        content = message.getContent();
        from = message.getFrom();
        List<kr.co.talvatix.between.api.model.attachment.CAttachment> attachments = message.getAttachments();
        // Same first-attachment rule as the view-model constructor: a null or empty list gives a
        // null type.
        type = attachments != null && attachments.size() > 0 ? attachments.get(0).getAttachmentType() : null;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public CAttachmentType getType() {
        return type;
    }

    public void setType(CAttachmentType type) {
        this.type = type;
    }
}
