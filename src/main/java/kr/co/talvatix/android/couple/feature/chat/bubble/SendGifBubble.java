/*
 * GIF bubble for the sending side. Binding sizes the media frame and loads the still image from
 * the attached image file, and switches between download and downloaded marks by whether the
 * presenter says the GIF plays without downloading. It also shows the size text and overlays
 * upload controls while the status is UPLOADING. Tapping the frame asks the presenter to open the
 * GIF with the image view; tapping cancel asks it to cancel the upload.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

/**
 * A GIF the user sent: shown still with its size until downloaded, then played; a tap opens it.
 */
public class SendGifBubble extends AbstractSendBubble {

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
    @BindView(R.id.chat_bubble_upload)
    ImageView uploadIcon;
    @BindView(R.id.chat_bubble_cancel)
    ImageView cancelIcon;
    @BindView(R.id.chat_bubble_progress)
    ProgressBar progressBar;

    public SendGifBubble(Context context) {
        this(context, null);
    }

    public SendGifBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_send_content_gif);
    }

    @Override
    protected void bindSendContent() {
        CImageFile imageFile = chatMessage.getMessage().getAttachmentImageFile();
        // Without an attached image file no size or image request is set here; the remaining views
        // are still bound.
        if (imageFile != null) {
            rootView.setMediaSize(imageFile.getWidth(), imageFile.getHeight());
            imageView.load(new DraweeRequest(imageFile.getImages()));
        }
        boolean playable = presenter.isGifPlayableWithoutDownload(chatMessage);
        // Exactly one of the two marks is visible: a playable GIF hides the download mark and
        // shows the downloaded one.
        gifDownloadIcon.setVisibility(playable ? GONE : VISIBLE);
        gifDownloadedIcon.setVisibility(playable ? VISIBLE : GONE);
        progressText.setText(presenter.formatImageFileSizeText(chatMessage));
        rootView.setOnClickListener(v -> presenter.viewGifImage(imageView, chatMessage));
        // The upload icon, cancel button and progress bar share one flag, so they appear together;
        // any other status hides all three.
        boolean uploading = chatMessage.getStatus() == CDataStatus.UPLOADING;
        uploadIcon.setVisibility(uploading ? VISIBLE : GONE);
        cancelIcon.setVisibility(uploading ? VISIBLE : GONE);
        progressBar.setVisibility(uploading ? VISIBLE : GONE);
        // Set even when the icon is gone; a gone view receives no taps.
        cancelIcon.setOnClickListener(v -> presenter.cancelUpload(chatMessage));
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptGifImage(chatMessage);
    }
}
