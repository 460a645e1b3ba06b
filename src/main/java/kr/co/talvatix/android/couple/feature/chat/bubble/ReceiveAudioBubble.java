/*
 * Shows a partner's voice message by handing the message and presenter to an AudioBubbleViewHolder
 * on each bind. A long tap asks the presenter for the audio prompt.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;

/**
 * A voice message from the partner.
 */
public class ReceiveAudioBubble extends AbstractMessageBubble {

    private final AudioBubbleViewHolder audio;

    public ReceiveAudioBubble(Context context) {
        this(context, null);
    }

    public ReceiveAudioBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_receive, R.layout.chat_bubble_receive_content_audio);
        // The holder binds its views from this bubble, so it can be created only after the super
        // constructor, which receives both layouts, has run.
        audio = new AudioBubbleViewHolder(this);
    }

    @Override
    protected void bindContent() {
        audio.bind(chatMessage, presenter);
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptAudio(chatMessage);
    }
}
