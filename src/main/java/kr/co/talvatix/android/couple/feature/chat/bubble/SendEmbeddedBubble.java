package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

/**
 * An embedded message the user sent: an image, a text and a button.
 */
public class SendEmbeddedBubble extends AbstractSendBubble {

    @BindView(R.id.chat_bubble_content_root)
    View contentRoot;
    @BindView(R.id.chat_bubble_media_frame)
    EmbeddedBubbleMediaFrame mediaFrame;
    @BindView(R.id.chat_bubble_image)
    CoupleDraweeView imageView;
    @BindView(R.id.chat_bubble_text)
    TextView textView;
    @BindView(R.id.chat_bubble_embedded_divider)
    View divider;
    @BindView(R.id.chat_bubble_embedded_button)
    View buttonFrame;
    @BindView(R.id.chat_bubble_icon)
    CoupleDraweeView iconView;
    @BindView(R.id.chat_bubble_action)
    TextView actionView;

    public SendEmbeddedBubble(Context context) {
        this(context, null);
    }

    public SendEmbeddedBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_send_content_embedded);
    }

    @Override
    protected void bindSendContent() {
        CImageFile imageFile = chatMessage.getMessage().getAttachmentImageFile();
        mediaFrame.setVisibility(imageFile == null ? GONE : VISIBLE);
        if (imageFile != null) {
            mediaFrame.setMediaSize(imageFile.getWidth(), imageFile.getHeight());
            imageView.load(new DraweeRequest(imageFile.getImages()));
        }
        textView.setText(presenter.createTextContentSpannable(textView, chatMessage));
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptEmbedded(chatMessage, null);
    }
}
