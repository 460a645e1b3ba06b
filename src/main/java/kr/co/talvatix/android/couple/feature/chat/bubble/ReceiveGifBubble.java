/*
 * Shows a partner's GIF as a still image sized by its aspect ratio, with an icon that shows
 * whether it can play without a download and the image's file size as text. The presenter decides
 * whether it can play and formats the size. A tap anywhere on the frame passes the image view and
 * message to presenter.viewGifImage, and a long tap asks for the GIF prompt.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

/**
 * A GIF from the partner: shown still with its size until downloaded, then played; a tap opens it.
 */
public class ReceiveGifBubble extends AbstractMessageBubble {

    @BindView(R.id.chat_bubble_content_root)
    BubbleMediaFrame rootView;
    @BindView(R.id.chat_bubble_image)
    CoupleDraweeView imageView;
    @BindView(R.id.chat_bubble_overlay)
    View overlayView;
    @BindView(R.id.chat_bubble_icon_background)
    View iconBackground;
    @BindView(R.id.chat_bubble_gif_download_icon)
    ImageView gifDownloadIcon;
    @BindView(R.id.chat_bubble_gif_downloaded_icon)
    ImageView gifDownloadedIcon;
    @BindView(R.id.chat_bubble_progress_text)
    TextView progressText;

    public ReceiveGifBubble(Context context) {
        this(context, null);
    }

    public ReceiveGifBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_receive, R.layout.chat_bubble_receive_content_gif);
    }

    @Override
    protected void bindContent() {
        CImageFile imageFile = chatMessage.getMessage().getAttachmentImageFile();
        if (imageFile != null) {
            // Width or height may be null, and the frame then keeps its layout height.
            rootView.setMediaSize(imageFile.getWidth(), imageFile.getHeight());
            imageView.load(new DraweeRequest(imageFile.getImages()));
        }
        // Exactly one of the two icons is visible: the downloaded icon when the GIF can play, the
        // download icon otherwise.
        boolean playable = presenter.isGifPlayableWithoutDownload(chatMessage);
        gifDownloadIcon.setVisibility(playable ? GONE : VISIBLE);
        gifDownloadedIcon.setVisibility(playable ? VISIBLE : GONE);
        // Uses the size overload without a progress value.
        progressText.setText(presenter.formatImageFileSizeText(chatMessage));
        // The listener is on the whole frame, not only the image, and passes the image view along
        // with the message.
        rootView.setOnClickListener(v -> presenter.viewGifImage(imageView, chatMessage));
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptGifImage(chatMessage);
    }
}
