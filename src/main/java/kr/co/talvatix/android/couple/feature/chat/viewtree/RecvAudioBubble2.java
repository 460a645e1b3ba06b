/*
 * A received chat bubble whose content is an audio attachment. It gives the base row its audio
 * layout id; the base inflates that layout and binds the fields below, then calls bindContent at
 * the end of setContent. Each bind resets the play controls to idle, shows the clip duration, and
 * gives the container a playback listener made by the presenter for this message.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.feature.chat.AudioAttachLayout;
import kr.co.talvatix.android.couple.feature.chat.AudioPlayListener;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public class RecvAudioBubble2 extends RecvBubble2 {

    /**
     * These fields are bound during the base constructor, before this class's constructor body
     * runs. They must stay without initializers, because Java runs field initializers after
     * super() returns and one would overwrite the bound view.
     */
    @BindView(R.id.chat_message_recv_attach_audio_container)
    AudioAttachLayout recvAttachAudioContainer;
    @BindView(R.id.chat_message_recv_attach_audio)
    ImageView recvAttachAudio;
    @BindView(R.id.chat_message_recv_audio_progressbar)
    ProgressBar recvAttachAudioProgress;
    @BindView(R.id.chat_message_recv_attach_audio_text)
    TextView recvAttachAudioText;
    @BindView(R.id.chat_message_recv_attach_audio_play)
    ThemeImageView recvAttachAudioPlayButton;


    public RecvAudioBubble2(Context context) {
        super(context);
    }

    public RecvAudioBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecvAudioBubble2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecvAudioBubble2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_recv_audio_bubble2;
    }

    @Override
    protected void bindContent(final CMessageView messageView, ChattingBubbleContract.View view, final ChattingBubbleContract.Presenter presenter) {
        // In edit mode the row is used for selection, so the container takes no clicks or long
        // clicks and drops its pressed overlay.
        if (view.isEditMode()) {
            recvAttachAudioContainer.setClickable(false);
            recvAttachAudioContainer.setLongClickable(false);
            recvAttachAudioContainer.setThemeForeground(null);
        } else {
            recvAttachAudioContainer.setClickable(true);
            recvAttachAudioContainer.setThemeForeground(R.drawable.btn_chat_bubble_recv_pressed_overlay);
            recvAttachAudioContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    presenter.promptAudio(messageView);
                    // Returning true consumes the long press so no further long-click handling
                    // follows.
                    return true;
                }
            });
        }
        // A non-clickable play button lets taps fall through to the container, which holds the
        // playback listener. The button image, the selected state and the progress bar are reset
        // to idle on every bind.
        recvAttachAudioPlayButton.setClickable(false);
        recvAttachAudioPlayButton.setThemeImageResource(R.drawable.ic_chat_rec_play);
        recvAttachAudio.setSelected(false);
        recvAttachAudioProgress.setVisibility(View.GONE);

        CAudioFile attachAudio = messageView.getModel().getAttachAudio();

        recvAttachAudioProgress.setVisibility(View.GONE);
        // The message must carry an audio attachment with its audio set. The shown text is the
        // duration formatted by DateUtils.toTimeFormat.
        recvAttachAudioText.setText(DateUtils.toTimeFormat(attachAudio.getAudio().getDuration()));

        // A new listener is requested from the presenter on every bind, so the container's
        // listener refers to the message of the latest bind.
        AudioPlayListener listener = presenter.createAudioPlayListener(messageView);
        listener.setBubble(this);
        recvAttachAudioContainer.setAudioPlayListener(listener);
    }

    public AudioAttachLayout getRecvAttachAudioContainer() {
        return recvAttachAudioContainer;
    }

    public ImageView getRecvAttachAudio() {
        return recvAttachAudio;
    }

    public ProgressBar getRecvAttachAudioProgress() {
        return recvAttachAudioProgress;
    }

    public TextView getRecvAttachAudioText() {
        return recvAttachAudioText;
    }

    public ThemeImageView getRecvAttachAudioPlayButton() {
        return recvAttachAudioPlayButton;
    }
}
