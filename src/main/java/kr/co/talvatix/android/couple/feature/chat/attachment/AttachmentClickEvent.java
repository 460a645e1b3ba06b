package kr.co.talvatix.android.couple.feature.chat.attachment;

/**
 * Posted on the event bus when an attachment item is tapped. The older grid uses
 * AttachmentClickEventType, the keyboard Type; both name the same choices.
 */
public class AttachmentClickEvent {

    public enum AttachmentClickEventType {
        PHOTO, CAMERA, VOICE, VIDEO, LETTER
    }

    public enum Type {
        PHOTO(AttachmentClickEventType.PHOTO),
        CAMERA(AttachmentClickEventType.CAMERA),
        VOICE(AttachmentClickEventType.VOICE),
        VIDEO(AttachmentClickEventType.VIDEO),
        LETTER(AttachmentClickEventType.LETTER);

        final AttachmentClickEventType eventType;

        Type(AttachmentClickEventType eventType) {
            this.eventType = eventType;
        }
    }

    private final AttachmentClickEventType type;

    public AttachmentClickEvent(AttachmentClickEventType type) {
        this.type = type;
    }

    public AttachmentClickEvent(Type type) {
        this(type.eventType);
    }

    public AttachmentClickEventType getType() {
        return type;
    }
}
