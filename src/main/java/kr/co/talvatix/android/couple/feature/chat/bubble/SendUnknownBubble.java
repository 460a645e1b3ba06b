package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;

/**
 * A message the user sent of a kind this version cannot show; a tap offers the update.
 */
public class SendUnknownBubble extends AbstractSendBubble {

    @BindView(R.id.chat_bubble_image)
    ImageView imageView;

    public SendUnknownBubble(Context context) {
        this(context, null);
    }

    public SendUnknownBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_content_unknown);
    }

    @Override
    protected void bindSendContent() {
        imageView.setOnClickListener(v -> presenter.handleUnknown());
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptRemove(chatMessage);
    }
}
