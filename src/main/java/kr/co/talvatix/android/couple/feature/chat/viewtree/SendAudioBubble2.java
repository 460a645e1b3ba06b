/*
 * Sent-chat bubble for an audio attachment. bindContent sets the container to be inert in edit
 * mode, or clickable with a long-press prompt otherwise. It then resets the icon, play button and
 * progress bar to their stopped look and shows the clip's duration. Finally it gives the container
 * a presenter-made AudioPlayListener that holds this bubble. The views are filled by the generated
 * ViewBinder and exposed through public getters.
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

public class SendAudioBubble2 extends SendBubble2 {

    @BindView(R.id.chat_message_send_attach_audio_container)
    AudioAttachLayout sendAttachAudioContainer;

    @BindView(R.id.chat_message_send_attach_audio)
    ImageView sendAttachAudio;

    @BindView(R.id.chat_message_send_audio_progressbar)
    ProgressBar sendAttachAudioProgress;

    @BindView(R.id.chat_message_send_attach_audio_text)
    TextView sendAttachAudioText;

    @BindView(R.id.chat_message_send_attach_audio_play)
    ThemeImageView sendAttachAudioPlayButton;

    public SendAudioBubble2(Context context) {
        super(context);
    }

    public SendAudioBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendAudioBubble2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SendAudioBubble2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_send_audio_bubble2;
    }

    @Override
    protected void bindContent(CMessageView messageView, ChattingBubbleContract.View view, ChattingBubbleContract.Presenter presenter) {

        // Edit mode removes both click kinds and the pressed overlay from the container.
        if(view.isEditMode()) {
            sendAttachAudioContainer.setClickable(false);
            sendAttachAudioContainer.setLongClickable(false);
            sendAttachAudioContainer.setThemeForeground(null);
        } else {
            // Clickability is restored explicitly because this branch sets no click listener, and
            // an earlier edit-mode bind may have turned it off. The long-click listener re-enables
            // long clicks itself.
            sendAttachAudioContainer.setClickable(true);
            sendAttachAudioContainer.setThemeForeground(R.drawable.btn_chat_bubble_send_pressed_overlay);
            sendAttachAudioContainer.setOnLongClickListener((v) -> {
                presenter.promptAudio(messageView);
                return true;
            });
        }
        // The play button is made non-clickable, so it does not consume taps itself. Each bind
        // starts with the play icon, an unselected icon and a hidden progress bar, whatever the
        // views showed before.
        sendAttachAudioPlayButton.setClickable(false);
        sendAttachAudioPlayButton.setThemeImageResource(R.drawable.ic_chat_rec_play);
        sendAttachAudio.setSelected(false);
        sendAttachAudioProgress.setVisibility(View.GONE);
        CAudioFile file = messageView.getModel().getAttachAudio();
        sendAttachAudioProgress.setVisibility(View.GONE);
        // The text shows the attachment audio's duration, formatted by DateUtils.toTimeFormat.
        sendAttachAudioText.setText(DateUtils.toTimeFormat(file.getAudio().getDuration()));

        // A new listener is created for each bind. It receives this bubble before it is attached
        // to the container.
        AudioPlayListener playListener = presenter.createAudioPlayListener(messageView);
        playListener.setBubble(this);
        sendAttachAudioContainer.setAudioPlayListener(playListener);
    }

    /**
     * These getters return the bound views, and return null once the ViewBinder has unbound them.
     */
    public AudioAttachLayout getSendAttachAudioContainer() {
        return sendAttachAudioContainer;
    }

    public ImageView getSendAttachAudio() {
        return sendAttachAudio;
    }

    public ProgressBar getSendAttachAudioProgress() {
        return sendAttachAudioProgress;
    }

    public TextView getSendAttachAudioText() {
        return sendAttachAudioText;
    }

    public ThemeImageView getSendAttachAudioPlayButton() {
        return sendAttachAudioPlayButton;
    }
}
