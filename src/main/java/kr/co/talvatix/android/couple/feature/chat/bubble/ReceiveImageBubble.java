/*
 * Shows a partner's photo in a frame whose height follows the photo's aspect ratio and loads it
 * from the attachment's images. A tap on the image opens it through presenter.viewImage, and a
 * long tap asks for the image prompt.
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
 * A photo from the partner; a tap opens it full screen.
 */
public class ReceiveImageBubble extends AbstractMessageBubble {

    @BindView(R.id.chat_bubble_media_frame)
    BubbleMediaFrame mediaFrame;
    @BindView(R.id.chat_bubble_image)
    CoupleDraweeView imageView;

    public ReceiveImageBubble(Context context) {
        this(context, null);
    }

    public ReceiveImageBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_receive, R.layout.chat_bubble_receive_content_image);
    }

    @Override
    protected void bindContent() {
        CImageFile imageFile = chatMessage.getMessage().getAttachmentImageFile();
        if (imageFile != null) {
            // A null width or height leaves the frame at its layout height.
            mediaFrame.setMediaSize(imageFile.getWidth(), imageFile.getHeight());
            imageView.load(new DraweeRequest(imageFile.getImages()));
        }
        // The listener is set even without an image file, so a tap still reaches the presenter.
        imageView.setOnClickListener(v -> presenter.viewImage(imageView, chatMessage));
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptImage(chatMessage);
    }
}
