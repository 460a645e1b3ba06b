/*
 * Snap bubble for the sending side. It binds the delivery state itself, choosing the dim, loading
 * and resend marks from the message status, and then hands poster loading and playback to
 * SnapBubbleCommonViewHolder. A long press opens the snap prompt.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.model.CDataStatus;

/**
 * A snap the user sent: dimmed with a loading mark while it uploads, with a resend mark when it
 * failed; a tap plays it.
 */
public class SendSnapBubble extends AbstractSendBubble {

    @BindView(R.id.chat_bubble_dim)
    View dimView;
    @BindView(R.id.chat_bubble_loading)
    ImageView loadingIcon;
    @BindView(R.id.chat_bubble_resend)
    View resendIcon;

    private final SnapBubbleCommonViewHolder snap;

    public SendSnapBubble(Context context) {
        this(context, null);
    }

    public SendSnapBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_content_snap_common);
        snap = new SnapBubbleCommonViewHolder(this);
    }

    @Override
    protected void bindSendContent() {
        CDataStatus status = chatMessage.getStatus();
        // Every status but SUCCESS is dimmed, so UPLOADING and FAILED both are; the loading and
        // resend marks then tell those two apart.
        dimView.setVisibility(status == CDataStatus.SUCCESS ? GONE : VISIBLE);
        loadingIcon.setVisibility(status == CDataStatus.UPLOADING ? VISIBLE : GONE);
        resendIcon.setVisibility(status == CDataStatus.FAILED ? VISIBLE : GONE);
        // The resend mark can only be tapped while it is visible, which is only when the status is
        // FAILED.
        resendIcon.setOnClickListener(v -> presenter.retryIfFailed(chatMessage));
        snap.bind(chatMessage, presenter);
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptSnap(chatMessage);
    }
}
