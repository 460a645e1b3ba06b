/*
 * Shows the audio bubble for a received message. onFinishInflate() caches the audio frame, play
 * button, progress bar, duration text and state icon. bindMessage() resets the shared controls and
 * shows the frame only for a received AUDIO_BUBBLE that has an audio attachment. In that case it
 * writes the formatted duration and gives the frame a new AudioPlayListener for this binding. In
 * every other case hideAudio() takes the frame's current listener off the media play manager and
 * hides the frame.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.AudioAttachLayout;
import kr.co.talvatix.android.couple.feature.chat.AudioPlayListener;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleClickFunctions;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleType;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;
import kr.co.talvatix.android.libs.ui.widget.ImageViewCompat;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.utils.DateUtils;

public class ReceiveAudioBubble extends FrameLayout implements TreeRetrievable {

    public AudioAttachLayout audioLayout;

    public ImageViewCompat   playButton;

    public ProgressBar       progressBar;

    public TextView          durationText;

    public ImageViewCompat   stateIcon;

    public ReceiveAudioBubble(Context context) {
        super(context);
    }

    public ReceiveAudioBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ReceiveAudioBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.audioLayout = (AudioAttachLayout) findViewById(R.id.chatting_left_audio_frame);
        this.playButton = (ImageViewCompat) findViewById(R.id.chatting_left_box_audio_play);
        this.progressBar = (ProgressBar) findViewById(R.id.chatting_left_box_audio_progress);
        this.durationText = (TextView) findViewById(R.id.chatting_left_box_audio_duration);
        this.stateIcon = (ImageViewCompat) findViewById(R.id.chatting_left_box_audio_state_icon);
    }

    @Override
    public void onPrepare(Object item) {
        applyBinding((MessageBinding) item);
    }

    public void applyBinding(MessageBinding binding) {
    }

    @Override
    public boolean onBind(Object item) {
        return bindMessage((MessageBinding) item);
    }

    /**
     * Returns true on each path that hides the bubble and false only when the audio is shown.
     */
    public boolean bindMessage(final MessageBinding binding) {
        // The long-click handler is set before any early return, so even a hidden frame has a
        // handler for the current binding rather than a previous one.
        this.audioLayout.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                ChattingBubbleClickFunctions.onAudioLongClick(getContext(), binding);
                return true;
            }
        });

        // Resets the icon, play button and progress bar on every bind, so a reused view does not
        // keep the play state of another message.
        this.stateIcon.setClickable(false);
        this.stateIcon.setImageResource(R.drawable.between_icon_chatnumber_default);
        this.playButton.setSelected(false);
        this.progressBar.setVisibility(View.GONE);
        if (binding.isFromMe()) {
            hideAudio(binding);
            return true;
        }

        final ChattingBubbleType bubbleType = binding.getBubbleType();
        if (bubbleType != ChattingBubbleType.AUDIO_BUBBLE) {
            hideAudio(binding);
            return true;
        }
        final CAudioFile audioFile = binding.getMessage().getAttachAudio();
        if (audioFile == null) {
            hideAudio(binding);
            return true;
        }

        this.audioLayout.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        this.durationText.setText(DateUtils.formatDuration(audioFile.getAudio()
                                                                    .getDuration()));

        // A new listener is made on each bind, so playback callbacks refer to this binding's
        // message; hideAudio() later removes whatever listener the frame holds.
        final AudioPlayListener listener = new AudioPlayListener(getContext(), binding);
        this.audioLayout.setAudioPlayListener(listener);
        return false;
    }

    /**
     * Removes the frame's listener from the media play manager, when there is one, so a hidden
     * bubble no longer gets playback callbacks, then hides the frame.
     */
    private void hideAudio(final MessageBinding binding) {
        if (binding.getMediaPlayManager() != null) {
            binding.getMediaPlayManager()
                   .removeListener(audioLayout.getAudioPlayListener());
        }
        this.audioLayout.setVisibility(View.GONE);
    }
}
