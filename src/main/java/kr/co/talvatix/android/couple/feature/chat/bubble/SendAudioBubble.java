/*
 * Voice-message bubble for the sending side: the superclass receives the audio send layout id, and
 * all binding of the message is handed to an AudioBubbleViewHolder built over this bubble.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;

/**
 * A voice message the user sent.
 */
public class SendAudioBubble extends AbstractSendBubble {

    private final AudioBubbleViewHolder audio;

    public SendAudioBubble(Context context) {
        this(context, null);
    }

    public SendAudioBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_send_content_audio);
        // Created after the superclass constructor, which receives the layout this holder's views
        // come from.
        audio = new AudioBubbleViewHolder(this);
    }

    @Override
    protected void bindSendContent() {
        audio.bind(chatMessage, presenter);
    }

    @Override
    protected void onLongClickContent() {
        // A long press opens the presenter's audio prompt.
        presenter.promptAudio(chatMessage);
    }
}
