/*
 * Reads a message's audio attachment, shows its length as formatted time, and wires the play
 * button to the presenter's shared media player, which plays or stops that source. The views are
 * bound once from the bubble passed to the constructor. Each call to bind replaces the click
 * listener, so a recycled bubble acts only on its latest message's source.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.media.AudioManager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.model.viewmodel.CChatMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.libs.audio.MediaPlayManager;

/**
 * The voice message content of the send and receive audio bubbles: its length and a play button
 * that plays or stops it.
 */
class AudioBubbleViewHolder {
    @BindView(R.id.chat_bubble_content_root)
    View contentRoot;
    @BindView(R.id.chat_bubble_progress)
    ProgressBar progressBar;
    @BindView(R.id.chat_bubble_play)
    ThemeImageView playButton;
    @BindView(R.id.chat_bubble_duration)
    ThemeTextView durationView;

    AudioBubbleViewHolder(View bubble) {
        ButterKnife.bind(this, bubble);
    }

    void bind(CChatMessageView chatMessage, BubbleContract.Presenter presenter) {
        CAudioFile audioFile = chatMessage.getMessage().getAttachAudio();
        // The source and duration are read once here and captured by the listener. A missing
        // attachment or missing audio gives null for both.
        String source = audioFile == null || audioFile.getAudio() == null ? null : audioFile.getAudio().getSource();
        Long duration = audioFile == null || audioFile.getAudio() == null ? null : audioFile.getAudio().getDuration();
        // A null duration leaves the length blank rather than showing a zero time.
        durationView.setText(duration == null ? "" : DateUtils.toTimeFormat(duration));
        // The progress bar is hidden on every bind.
        progressBar.setVisibility(View.GONE);
        playButton.setOnClickListener(v -> {
            // Without a source a tap does nothing.
            if (source == null) {
                return;
            }
            MediaPlayManager mediaPlayManager = presenter.getMediaPlayManager();
            // The player is asked about this source only, so a tap while a different source plays
            // calls play for this one instead of stop.
            if (mediaPlayManager.isPlaying(source)) {
                mediaPlayManager.stop();
            } else {
                mediaPlayManager.play(source, AudioManager.STREAM_MUSIC, null);
            }
        });
    }
}
