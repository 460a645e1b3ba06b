/*
 * Video bubble for the sending side. Binding sizes the frame and loads the poster image, then
 * shows either a play mark with the video length or a download mark with the file size, by whether
 * the presenter reports a local source or cache. Upload controls are overlaid while the status is
 * UPLOADING. A tap on the frame asks the presenter to view the video with the poster view, and
 * cancel asks it to cancel the upload.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

/**
 * A video the user sent: its poster and length; a tap plays it.
 */
public class SendVideoBubble extends AbstractSendBubble {

    @BindView(R.id.chat_bubble_content_root)
    BubbleMediaFrame rootView;
    @BindView(R.id.chat_bubble_poster)
    CoupleDraweeView posterView;
    @BindView(R.id.chat_bubble_play)
    ImageView playIcon;
    @BindView(R.id.chat_bubble_download)
    ImageView downloadIcon;
    @BindView(R.id.chat_bubble_progress_text)
    TextView progressText;
    @BindView(R.id.chat_bubble_upload)
    ImageView uploadIcon;
    @BindView(R.id.chat_bubble_cancel)
    ImageView cancelIcon;
    @BindView(R.id.chat_bubble_progress)
    ProgressBar progressBar;

    public SendVideoBubble(Context context) {
        this(context, null);
    }

    public SendVideoBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_content_video_common);
    }

    @Override
    protected void bindSendContent() {
        CVideoFile videoFile = chatMessage.getMessage().getAttachmentVideoFile();
        // Both the file and its poster must exist; otherwise the frame is not sized and no poster
        // is requested.
        if (videoFile != null && videoFile.getPoster() != null) {
            rootView.setMediaSize(videoFile.getPoster().getWidth(), videoFile.getPoster().getHeight());
            posterView.load(new DraweeRequest(videoFile.getPoster().getImages()));
        }
        boolean local = presenter.hasLocalSourceOrCache(chatMessage);
        playIcon.setVisibility(local ? VISIBLE : GONE);
        downloadIcon.setVisibility(local ? GONE : VISIBLE);
        // One text view carries the length when the video is local and the file size when a
        // download is needed.
        progressText.setText(local ? presenter.formatVideoTimeText(chatMessage) : presenter.formatVideoFileSizeText(chatMessage));
        rootView.setOnClickListener(v -> presenter.viewVideo(posterView, chatMessage));
        // As in the GIF bubble, one flag drives all three upload views.
        boolean uploading = chatMessage.getStatus() == CDataStatus.UPLOADING;
        uploadIcon.setVisibility(uploading ? VISIBLE : GONE);
        cancelIcon.setVisibility(uploading ? VISIBLE : GONE);
        progressBar.setVisibility(uploading ? VISIBLE : GONE);
        cancelIcon.setOnClickListener(v -> presenter.cancelUpload(chatMessage));
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptVideo(chatMessage);
    }
}
