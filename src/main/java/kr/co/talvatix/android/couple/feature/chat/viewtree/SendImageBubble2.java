/*
 * Binds an image bubble. bindContent treats the message as a voucher when PreferredImages finds a
 * receipt image, and otherwise shows the message's preferred attachment image. A click goes to
 * viewVoucher or viewPhoto by kind, a long press goes to promptPhoto in both cases, and edit mode
 * turns both off. bindImage sizes the container first and then loads the image at the size the
 * container computed.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFittingFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.DisplayUtils;

/**
 * Send-side chat bubble for a single image, either a voucher receipt or a photo attachment; sized
 * like RecvImageBubble2.
 */
public class SendImageBubble2 extends SendBubble2 {

    @BindView(R.id.chat_send_content)
    ThemeAutoFittingFrameLayout container;

    @BindView(R.id.chat_message_send_attach_image)
    ThemeDraweeView sendAttachPhoto;

    public SendImageBubble2(final Context context) {
        super(context);
    }

    public SendImageBubble2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SendImageBubble2(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SendImageBubble2(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_send_image_bubble2;
    }

    @Override
    protected void bindContent(CMessageView model, ChattingBubbleContract.View view, ChattingBubbleContract.Presenter presenter) {
        CImageFile receiptImage = PreferredImages.getPreferredReceiptImage(model.getModel());
        // A non-null receipt image is the only sign of a voucher here.
        boolean isVoucher = receiptImage != null;

        if (view.isEditMode()) {
            sendAttachPhoto.setLongClickable(false);
            sendAttachPhoto.setClickable(false);
            sendAttachPhoto.setThemeForeground(null);
        } else {
            sendAttachPhoto.setThemeForeground(R.drawable.btn_chat_bubble_send_pressed_overlay);
            sendAttachPhoto.setOnLongClickListener(v -> {
                presenter.promptPhoto(model);
                return true;
            });
            if (isVoucher) {
                sendAttachPhoto.setOnClickListener(v -> presenter.viewVoucher(sendAttachPhoto, model));
            } else {
                sendAttachPhoto.setOnClickListener(v -> presenter.viewPhoto(sendAttachPhoto, model));
            }
        }

        if (isVoucher) {
            // Vouchers use a fixed 160 by 160 dp box with rate 1.
            bindImage(receiptImage, 160, 160, false);
        } else {
            // Photos pass -1 for both sizes, so bindImage takes the image's own width and height
            // and scales by the device rate.
            bindImage(PreferredImages.getPreferredAttachmentImage(model.getModel()), -1, -1, true);
        }
    }

    // A negative max size falls back to the image's own size.
    private void bindImage(final CImageFile image, final float maxWidthDP, final float maxHeightDP, final boolean needRateCalc) {
        // Example: an image 800 wide with maxWidthDP -1 gives width 800, which getPixelFromDP
        // below then treats as dp.
        float width = 0 <= maxWidthDP ? maxWidthDP : image.getWidth();
        float height = 0 <= maxHeightDP ? maxHeightDP : image.getHeight();
        // The rate is 1 unless needRateCalc is set; in that case it comes from deviceRate against
        // 360.
        float rate = needRateCalc ? DisplayUtils.deviceRate(getContext(), 360F) : 1F;

        // The arguments are the rate, the width and height in pixels, the display width less 130
        // converted to pixels, and -1.
        container.setImageSize(rate,
                DisplayUtils.getPixelFromDP(getContext(), width),
                DisplayUtils.getPixelFromDP(getContext(), height),
                DisplayUtils.getPixelFromDP(getContext(), DisplayUtils.getDisplayWidth(getContext(), 1F) - 130),
                -1);
        // Must follow setImageSize, because the expected size is read from what the container has
        // just calculated.
        sendAttachPhoto.setExpectedSize(container.getCalculatedWidth(), container.getCalculatedHeight());
        sendAttachPhoto.load(new DraweeRequest(image));
    }
}
