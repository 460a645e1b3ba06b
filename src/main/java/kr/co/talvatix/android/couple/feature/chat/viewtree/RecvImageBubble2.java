/*
 * Renders a received chat message that carries a single image, either a receipt-style voucher or
 * an ordinary photo attachment. bindContent asks PreferredImages for both, treats the message as a
 * voucher whenever a receipt image exists, wires clicks to match and then calls bindImage.
 * bindImage hands the chosen dimensions to the auto-fitting container, reads back the size it
 * computed, tells the image view to expect that size and only then starts the load.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFittingFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.DisplayUtils;

public class RecvImageBubble2 extends RecvBubble2 {

    /**
     * Same value as the 360 that bindImage passes as a literal to deviceRate.
     */
    public static final float PIVOT_DEVICE_WIDTH_DIP = 360;

    @BindView(R.id.chat_recv_content)
    ThemeAutoFittingFrameLayout container;

    @BindView(R.id.chat_message_recv_attach_image)
    ThemeDraweeView recvAttachPhoto;

    public RecvImageBubble2(final Context context) {
        super(context);
    }

    public RecvImageBubble2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RecvImageBubble2(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecvImageBubble2(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_recv_image_bubble2;
    }

    @Override
    protected void bindContent(CMessageView model, ChattingBubbleContract.View view, ChattingBubbleContract.Presenter presenter) {
        CImageFile receiptImage = PreferredImages.getPreferredReceiptImage(model.getModel());
        CImageFile image = PreferredImages.getPreferredAttachmentImage(model.getModel());
        // A receipt image takes precedence even when an ordinary attachment is also present.
        boolean isVoucher = receiptImage != null;

        if (view.isEditMode()) {
            recvAttachPhoto.setLongClickable(false);
            recvAttachPhoto.setClickable(false);
            recvAttachPhoto.setThemeForeground(null);
        } else {
            recvAttachPhoto.setThemeForeground(R.drawable.btn_chat_bubble_send_pressed_overlay);
            recvAttachPhoto.setOnLongClickListener(v -> {
                presenter.promptPhoto(model);
                return true;
            });
            if (isVoucher) {
                recvAttachPhoto.setOnClickListener(v -> onVoucherClick(presenter, model, v));
            } else {
                recvAttachPhoto.setOnClickListener(v -> onPhotoClick(presenter, model, v));
            }
        }

        if (isVoucher) {
            // Vouchers get a fixed 160 x 160 dp box with rate 1; photos pass -1, so their own
            // width and height are used and scaled by the device rate.
            bindImage(receiptImage, 160, 160, false);
        } else {
            bindImage(image, -1, -1, true);
        }
    }

    /**
     * Both click handlers pass recvAttachPhoto to the presenter rather than the lambda's view
     * argument.
     */
    void onVoucherClick(ChattingBubbleContract.Presenter presenter, CMessageView model, View v) {
        presenter.viewVoucher(recvAttachPhoto, model);
    }

    void onPhotoClick(ChattingBubbleContract.Presenter presenter, CMessageView model, View v) {
        presenter.viewPhoto(recvAttachPhoto, model);
    }

    // A negative max size falls back to the image's own size.
    private void bindImage(final CImageFile image, final float maxWidthDP, final float maxHeightDP, final boolean needRateCalc) {
        float width = 0F;

        // 0 counts as a real max, so only negative values fall back: a photo of 800 x 600 with -1
        // limits yields width 800 and height 600, which getPixelFromDP then treats as dp.
        if (0 <= maxWidthDP) {
            width = maxWidthDP;
        } else {
            width = image.getWidth();
        }

        float height = 0F;

        if (0 <= maxHeightDP) {
            height = maxHeightDP;
        } else {
            height = image.getHeight();
        }

        float rate = 1F;

        if (needRateCalc) {
            rate = DisplayUtils.deviceRate(getContext(), 360F);
        }

        // The expected size is read from the container only after setImageSize, so it reflects
        // this message's dimensions and not those of the last message bound. The fourth argument
        // is the display-width figure minus 130, converted from dp.
        container.setImageSize(rate,
                DisplayUtils.getPixelFromDP(getContext(), width),
                DisplayUtils.getPixelFromDP(getContext(), height),
                DisplayUtils.getPixelFromDP(getContext(), DisplayUtils.getDisplayWidth(getContext(), 1F) - 130),
                -1);
        recvAttachPhoto.setExpectedSize(container.getCalculatedWidth(), container.getCalculatedHeight());
        recvAttachPhoto.load(new DraweeRequest(image));
    }
}
