/*
 * Renders a sent chat message whose attachment is a video as a tappable poster image. bindContent
 * is called per message: it wires or disables the poster's click handlers depending on the chat's
 * edit mode, then sizes the poster container and loads the image. Clicks go to the presenter; a
 * long press asks it to prompt for the message, a tap asks it to play the video from the poster
 * view.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFittingFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.DisplayUtils;

public class SendVideoBubble2 extends SendBubble2 {

    @BindView(R.id.chat_send_content)
    /* package */ ThemeAutoFittingFrameLayout container;

    @BindView(R.id.chat_message_send_attach_video_poster)
    /* package */ ThemeDraweeView sendVideoPoster;

    /**
     * Reference width in dp passed to DisplayUtils.deviceRate when bindPoster is asked to
     * auto-scale.
     */
    public static final float PIVOT_DEVICE_WIDTH_DIP = 360.0f;

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_send_video_bubble2;
    }

    @Override
    protected void bindContent(final CMessageView message, ChattingBubbleContract.View chatView, final ChattingBubbleContract.Presenter presenter) {
        // Setting a click listener makes a view clickable again, so edit mode must switch clicking
        // off here, and the other branch turns it back on for a view reused after edit mode.
        if (chatView.isEditMode()) {
            sendVideoPoster.setLongClickable(false);
            sendVideoPoster.setClickable(false);
            sendVideoPoster.setThemeForeground(null);
        } else {
            sendVideoPoster.setThemeForeground(R.drawable.btn_chat_bubble_send_pressed_overlay);
            sendVideoPoster.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    presenter.promptVideo(message);
                    return true;
                }
            });
            sendVideoPoster.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onVideoClick(presenter, message, v);
                }
            });
        }

        // Passing -1 for both sizes makes bindPoster fall back to the poster file's own width and
        // height, and true turns on device scaling.
        bindPoster(message.getModel().getAttachmentVideoFile().getPoster(), -1.0f,
                -1.0f, true);
    }

    /* package */ void onVideoClick(ChattingBubbleContract.Presenter presenter, CMessageView message, View v) {
        presenter.viewVideo(sendVideoPoster, message);
    }

    /**
     * A negative width or height means use the poster's own size, so width -1 with a 640-wide
     * poster gives contentWidth 640, while 0 or more is used as given. Sizes are converted from dp
     * to pixels and the container computes the final size, capped at the display width minus
     * 130dp.
     */
    private void bindPoster(CImageFile poster, float width, float height, boolean autoScale) {
        final float contentWidth = 0.0f <= width ? width : poster.getWidth();
        final float contentHeight = 0.0f <= height ? height : poster.getHeight();
        final float scaleRate = autoScale ? DisplayUtils.deviceRate(getContext(), PIVOT_DEVICE_WIDTH_DIP) : 1.0f;

        // Maximum width: display width minus 130dp of margin
        container.setImageSize(scaleRate, DisplayUtils.getPixelFromDP(getContext(), contentWidth), DisplayUtils.getPixelFromDP(getContext(), contentHeight),
                DisplayUtils.getPixelFromDP(getContext(), DisplayUtils.getDisplayWidth(getContext(), 1.0f) - 130.0f), -1.0f);
        // Must come after setImageSize, because it reads the size the container has just computed
        // and lets the drawee request an image of that size before load starts.
        sendVideoPoster.setExpectedSize(container.getCalculatedWidth(), container.getCalculatedHeight());

        sendVideoPoster.load(new DraweeRequest(poster));
    }

    public SendVideoBubble2(Context context) {
        super(context);
    }

    public SendVideoBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendVideoBubble2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SendVideoBubble2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
