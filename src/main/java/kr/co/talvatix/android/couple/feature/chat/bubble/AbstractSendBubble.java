package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.model.CDataStatus;

/**
 * A message the user sent: its sending state, and the failed mark that offers delete or retry.
 */
public abstract class AbstractSendBubble extends AbstractMessageBubble {

    @BindView(R.id.chat_bubble_send_status)
    ImageView statusIcon;
    @BindView(R.id.stub_chat_bubble_send_failed)
    ViewStub failedContainerStub;

    protected AbstractSendBubble(Context context, AttributeSet attrs, @LayoutRes int contentLayout) {
        super(context, attrs, R.layout.chat_bubble_send, contentLayout);
    }

    /**
     * The status icon shows while the message is uploading and, marked, when sending failed; a tap
     * on the failed mark offers delete or retry.
     */
    @Override
    protected void bindContent() {
        CDataStatus status = chatMessage.getStatus();
        statusIcon.setVisibility(status == CDataStatus.SUCCESS ? GONE : VISIBLE);
        statusIcon.setSelected(status == CDataStatus.FAILED);
        statusIcon.setOnClickListener(status == CDataStatus.FAILED
                ? v -> presenter.promptRemoveOrRetryIfFailed(chatMessage) : null);
        bindSendContent();
    }

    protected abstract void bindSendContent();
}
