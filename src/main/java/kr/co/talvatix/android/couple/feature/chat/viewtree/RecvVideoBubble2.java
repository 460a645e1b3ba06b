/*
 * Received-chat bubble that shows the poster image of a video attachment. It supplies its own
 * content layout id and overrides bindContent. There, the poster is made inert in edit mode, or
 * wired so a long press calls promptVideo and a tap calls viewVideo. loadPoster then sizes the
 * container from the poster's dimensions, scaled by a device rate, and loads the image at that
 * size. The two view fields are filled and cleared by the generated ViewBinder.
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

public class RecvVideoBubble2 extends RecvBubble2 {

    /**
     * Passed as the reference width to DisplayUtils.deviceRate when a poster is loaded with
     * fitDevice set.
     */
    public static final float PIVOT_DEVICE_WIDTH_DIP = 360;

    @BindView(R.id.chat_message_recv_attach_video_poster)
    ThemeDraweeView recvVideoPoster;

    @BindView(R.id.chat_recv_content)
    ThemeAutoFittingFrameLayout container;

    public RecvVideoBubble2(Context context) {
        super(context);
    }

    public RecvVideoBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecvVideoBubble2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecvVideoBubble2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_recv_video_bubble2;
    }

    @Override
    protected void bindContent(CMessageView messageView, ChattingBubbleContract.View view, ChattingBubbleContract.Presenter presenter) {
        // No setClickable(true) is needed in the else branch, because View.setOnClickListener and
        // setOnLongClickListener make the view clickable again.
        if(view.isEditMode()) {
            recvVideoPoster.setLongClickable(false);
            recvVideoPoster.setClickable(false);
            recvVideoPoster.setThemeForeground(null);
        } else {
            recvVideoPoster.setThemeForeground(R.drawable.btn_chat_bubble_send_pressed_overlay);
            recvVideoPoster.setOnLongClickListener((v) -> {
                presenter.promptVideo(messageView);
                return true;
            });
            recvVideoPoster.setOnClickListener((v) -> {
                onVideoClick(presenter, messageView, v);
            });
        }
        // Passing -1 for both sizes makes loadPoster use the poster's own width and height, and
        // true applies the device rate.
        loadPoster(messageView.getModel().getAttachmentVideoFile().getPoster(), -1, -1, true);
    }

    /**
     * Hands the presenter the poster view rather than the view passed in, together with the
     * message.
     */
    void onVideoClick(ChattingBubbleContract.Presenter presenter, CMessageView messageView, View v) {
        presenter.viewVideo(recvVideoPoster, messageView);
    }

    private void loadPoster(CImageFile poster, float width, float height, boolean fitDevice) {
        // Negative sizes fall back to the poster's own dimensions
        if (!(0 <= width)) {
            width = poster.getWidth();
        }

        if (!(0 <= height)) {
            height = poster.getHeight();
        }
        // With fitDevice false the rate stays 1, so setImageSize gets the unscaled dimensions.
        float deviceRate = 1;
        if(fitDevice) {
            deviceRate = DisplayUtils.deviceRate(getContext(), PIVOT_DEVICE_WIDTH_DIP);
        }

        // Width and height are dp values converted to pixels. The fourth argument is
        // DisplayUtils.getDisplayWidth(context, 1) minus 130, passed through the same conversion.
        // The last argument is -1. For a poster of 200 by 100, both dimensions reach setImageSize
        // as their pixel equivalents at the current density.
        container.setImageSize(deviceRate, DisplayUtils.getPixelFromDP(getContext(), width),
                DisplayUtils.getPixelFromDP(getContext(), height),
                DisplayUtils.getPixelFromDP(getContext(), DisplayUtils.getDisplayWidth(getContext(), 1) - 130),
                -1);

        // This must follow setImageSize, because the expected size is read back from the
        // container's calculated dimensions.
        recvVideoPoster.setExpectedSize(container.getCalculatedWidth(), container.getCalculatedHeight());

        recvVideoPoster.load(new DraweeRequest(poster));
    }
}
