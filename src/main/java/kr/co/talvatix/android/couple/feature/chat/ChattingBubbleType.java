package kr.co.talvatix.android.couple.feature.chat;

/**
 * Type of a chatting bubble.
 */
public enum ChattingBubbleType {
    /**
     * Bubble for a content item; kept apart from EMBEDDED_BUBBLE.
     */
    CONTENT_BUBBLE,
    
    /**
     * Bubble for presenting an image.
     */
    IMAGE_BUBBLE,
    
    /**
     * Bubble for audio attachment.
     */
    AUDIO_BUBBLE,

    /**
     * Bubble that shows embedded content with an image, title and description.
     */
    EMBEDDED_BUBBLE,

    /**
     * Bubble for presenting a sticker.
     */
    STICKER_BUBBLE,

    /**
     * Bubble for presenting a video.
     */
    VIDEO_BUBBLE,

    /**
     * Bubble with unknown content.
     */
    UNKNOWN_BUBBLE;
    
}
