/*
 * Binds a chat message to a sent-audio bubble. onFinishInflate caches the child views once, and
 * each bind through onBind resets them, then either shows the audio layout with the formatted
 * duration and a fresh AudioPlayListener or hides it. The layout is shown only when the binding
 * has a message, its bubble type is AUDIO_BUBBLE and the message carries an audio attachment;
 * every other case goes through hideAudio. bind returns true when the audio was hidden and false
 * when it was shown.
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

public class SendAudioBubble extends FrameLayout implements TreeRetrievable {

    public AudioAttachLayout audioLayout;

    public ImageViewCompat playButton;

    public ProgressBar progressBar;

    public TextView durationText;

    public ImageViewCompat statusIcon;

    public SendAudioBubble(Context context) {
        this(context, null);
    }

    public SendAudioBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendAudioBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The lookups need the inflated children, so they run after super.onFinishInflate; bind
        // uses these fields directly and would throw a NullPointerException if any were left null.
        audioLayout = (AudioAttachLayout)findViewById(R.id.audio_layout);
        playButton = (ImageViewCompat)findViewById(R.id.audio_playbutton);
        progressBar = (ProgressBar)findViewById(R.id.progressbar);
        durationText = (TextView)findViewById(R.id.audio_duration_text);
        statusIcon = (ImageViewCompat)findViewById(R.id.chatting_status_icon);
    }

    @Override
    public boolean onBind(Object input) {
        // Any input that is not a MessageBinding fails here with a ClassCastException.
        return bind((MessageBinding)input);
    }

    public boolean bind(final MessageBinding binding) {
        audioLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChattingBubbleClickFunctions.onAudioLongClick(getContext(), binding);
                return true;
            }
        });

        // These resets run before the visibility checks, so a view bound earlier to another
        // message starts from the default sound icon, an unselected play button and a hidden
        // progress bar.
        statusIcon.setClickable(false);
        statusIcon.setImageResource(R.drawable.icon_sound_default);
        playButton.setSelected(false);
        progressBar.setVisibility(View.GONE);

        boolean gone = true;

        if (!binding.hasMessage()) {
            hideAudio(binding);
        } else if (binding.getBubbleType() != ChattingBubbleType.AUDIO_BUBBLE) {
            hideAudio(binding);
        } else {
            CAudioFile audio = binding.getMessage().getAttachAudio();

            if (audio == null) {
                hideAudio(binding);
            } else {
                audioLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // The duration is unboxed with longValue, so the attachment's audio and its
                // duration must be non-null here.
                durationText.setText(DateUtils.formatDuration(audio.getAudio().getDuration().longValue()));
                audioLayout.setAudioPlayListener(new AudioPlayListener(getContext(), binding));

                gone = false;
            }
        }

        return gone;
    }

    public void prepare(MessageBinding input) {
    }

    private void hideAudio(MessageBinding binding) {
        // The listener the layout currently holds is removed from the binding's player before
        // hiding, so that player stops calling it; with no player nothing is removed.
        if (binding.getAudioPlayer() != null) {
            binding.getAudioPlayer().removeListener(audioLayout.getAudioPlayListener());
        }
        audioLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPrepare(Object input) {
        MessageBinding binding = (MessageBinding)input;

        prepare(binding);
    }

}
