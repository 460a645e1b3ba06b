/*
 * Shows a partner's video as its poster in a frame sized by the poster's aspect ratio. When the
 * file is local or cached it shows a play icon and the video's length; otherwise it shows a
 * download icon and the file size. A tap anywhere on the frame calls presenter.viewVideo with the
 * poster view, and a long tap asks for the video prompt.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

/**
 * A video from the partner: its poster and length; a tap plays it.
 */
public class ReceiveVideoBubble extends AbstractMessageBubble {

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

    public ReceiveVideoBubble(Context context) {
        this(context, null);
    }

    public ReceiveVideoBubble(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.chat_bubble_receive, R.layout.chat_bubble_content_video_common);
    }

    @Override
    protected void bindContent() {
        CVideoFile videoFile = chatMessage.getMessage().getAttachmentVideoFile();
        // The file or its poster may be missing. In that case the frame keeps its layout size and
        // no poster is loaded.
        if (videoFile != null && videoFile.getPoster() != null) {
            rootView.setMediaSize(videoFile.getPoster().getWidth(), videoFile.getPoster().getHeight());
            posterView.load(new DraweeRequest(videoFile.getPoster().getImages()));
        }
        // One check sets both icons and the text, so they always agree. For example, true shows
        // the play icon and the time, and false shows the download icon and the size.
        boolean local = presenter.hasLocalSourceOrCache(chatMessage);
        playIcon.setVisibility(local ? VISIBLE : GONE);
        downloadIcon.setVisibility(local ? GONE : VISIBLE);
        // The size text uses the overload without a progress value.
        progressText.setText(local ? presenter.formatVideoTimeText(chatMessage) : presenter.formatVideoFileSizeText(chatMessage));
        rootView.setOnClickListener(v -> presenter.viewVideo(posterView, chatMessage));
    }

    @Override
    protected void onLongClickContent() {
        presenter.promptVideo(chatMessage);
    }
}
