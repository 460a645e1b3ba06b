package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.drawable.ScalingUtils;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.feature.chat.ChattingUtils;
import kr.co.talvatix.android.couple.model.viewmodel.CMultimediaMessageView;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

/**
 * One photo page of the chat's full-screen media viewer (a photo or a voucher's image), fitted to
 * the screen; a tap shows or hides the overlay's controls.
 */
public class MultimediaImagePhotoLayout extends FrameLayout {

    private final CMultimediaMessageView messageView;
    private final MultimediaImageSwipeOverlayView overlay;
    private final CoupleDraweeView imageView;

    public MultimediaImagePhotoLayout(CMultimediaMessageView messageView, Context context, MultimediaImageSwipeOverlayView overlay) {
        super(context);
        this.messageView = messageView;
        this.overlay = overlay;
        imageView = new CoupleDraweeView(context);
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> overlay.toggleViews());
    }

    /**
     * Loads the message's image: for a voucher the receipt to its sender and the coupon to the other.
     */
    public void loadImage() {
        CImageFile imageFile = ChattingUtils.getImageFile(UserStates.getUserId(overlay.stateCtx), messageView);
        if (imageFile != null) {
            imageView.load(new DraweeRequest(imageFile.getImages()));
        }
    }
}
