/*
 * Photo bubble for the sending side: binding sizes the media frame from the attached image file's
 * dimensions and loads its images, a tap on the image opens it through the presenter, and a long
 * press opens the image prompt.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

/**
 * A photo the user sent; a tap opens it full screen.
 */
public class SendImageBubble extends AbstractSendBubble {

    @BindView(R.id.chat_bubble_media_frame)
    BubbleMediaFrame mediaFrame;
    @BindView(R.id.chat_bubble_image)
    CoupleDraweeView imageView;

    public SendImageBubble(Context context) {
        this(context, null);
    }

    public SendImageBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_send_content_image);
    }

    @Override
    protected void bindSendContent() {
        CImageFile imageFile = chatMessage.getMessage().getAttachmentImageFile();
        // With no image file attached, the frame is neither resized nor loaded, but the tap
        // listener below is still set.
        if (imageFile != null) {
            mediaFrame.setMediaSize(imageFile.getWidth(), imageFile.getHeight());
            imageView.load(new DraweeRequest(imageFile.getImages()));
        }
        imageView.setOnClickListener(v -> presenter.viewImage(imageView, chatMessage));
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptImage(chatMessage);
    }
}
