/*
 * Renders the poster frame of an outgoing video message inside an auto-fitting frame. After
 * inflation the child image view is looked up. bindVideo wires click and long-click on that image
 * view to the shared bubble handlers. It hides and clears the bubble for received messages or
 * non-video bubbles, and otherwise hands the attachment's poster to loadPoster. loadPoster sizes
 * the frame from the poster dimensions and the screen width, picks a poster image that fits, and
 * loads it through Glide.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleClickFunctions;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleType;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;
import kr.co.talvatix.android.libs.ui.widget.AutoFittingFrameLayout;
import kr.co.talvatix.android.libs.ui.widget.ImageViewCompat;
import kr.co.talvatix.between.api.model.attachment.CImage;
import kr.co.talvatix.between.api.model.video.CPoster;

public class SendVideoBubble extends AutoFittingFrameLayout implements TreeRetrievable {

    /**
     * Set in onFinishInflate from the child R.id.imageView1. bindVideo and hideAndClear depend on
     * it, so the bubble has to be inflated from a layout that contains that child.
     */
    public ImageViewCompat imageView;

    @Override
    public void onPrepare(Object binding) {
        unbind((MessageBinding) binding);
    }

    @Override
    public boolean onBind(Object binding) {
        return bindVideo((MessageBinding) binding);
    }

    public SendVideoBubble(final Context context) {
        super(context);
    }

    public SendVideoBubble(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SendVideoBubble(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = (ImageViewCompat) findViewById(R.id.imageView1);
    }

    private void hideAndClear() {
        setVisibility(GONE);
        // Clearing the drawable keeps an earlier poster from staying on the hidden image view.
        imageView.setImageDrawable(null);
    }

    /**
     * Returns true only in the two hiding cases. A video bubble from the local user returns false
     * once its poster load has been started.
     */
    public boolean bindVideo(final MessageBinding binding) {
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                ChattingBubbleClickFunctions.onVideoLongClick(getContext(), binding);
                return true;
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ChattingBubbleClickFunctions.onVideoClick(getContext(), imageView, binding);
            }
        });

        boolean shouldUnbind = false;

        if (!binding.isFromMe()) {
            hideAndClear();
            shouldUnbind = true;
        } else if (binding.getBubbleType() != ChattingBubbleType.VIDEO_BUBBLE) {
            hideAndClear();
            shouldUnbind = true;
        } else {
            CPoster poster = binding.getMessage().getAttachmentVideoFile().getPoster();
            // Passing -1 for both sizes makes loadPoster take the poster's own width and height.
            loadPoster(poster, -1, -1, true);
        }

        return shouldUnbind;
    }


    private void loadPoster(final CPoster poster, float originalW, float originalH, final boolean adjust) {
        // A negative size, or NaN (for which the negated comparison is also true), is replaced by
        // the poster's own dimension.
        if (!(0.0f <= originalW)) originalW = poster.getWidth().intValue();
        if (!(0.0f <= originalH)) originalH = poster.getHeight().intValue();

        final float cx = adjust  ? DisplayUtils.getWidthRatio(getContext(), 360) : 1.0f;
        final float ax = adjust ? DisplayUtils.dpToPx(getContext(), originalW) : DisplayUtils.dpToPx(getContext(), originalW);
        final float ay = adjust ? DisplayUtils.dpToPx(getContext(), originalH) : DisplayUtils.dpToPx(getContext(), originalH);
        // Width bound for the fit: the screen width in dp minus 130 dp, converted to pixels. The
        // height bound y is passed as -1.
        final float x = DisplayUtils.dpToPx(getContext(), DisplayUtils.getScreenWidthDp(getContext(), 1) - 130.0f);
        final float y = -1;

        // calculateSize has to run before the getters below read the computed size.
        calculateSize(cx, ax, ay, x, y);

        int wantedW = getCalculatedWidth();
        // These sizes drive the image choice below. For a 300 x 500 result the request becomes
        // width -1 and height 500. When both sides are equal, say 400 x 400, both values are
        // passed.
        int wantedH = getCalculatedHeight();

        // only the larger side is requested, the other one is left free
        CImage image = PreferredImages.findBestFit(poster.getImages(),
                wantedW < wantedH ? -1 : wantedW,
                wantedH < wantedW ? -1 : wantedH);
        if (image == null) {
            // If no image fits the requested size, findFallback picks one from the same list.
            image = PreferredImages.findFallback(poster.getImages());
        }

        // The frame is made visible before the load starts, so a bubble hidden by an earlier bind
        // shows again while Glide fetches the bitmap.
        setVisibility(VISIBLE);

        Glide.with(getContext())
             .load(image.getSource())
             .asBitmap()
             .b()
             .into(imageView);
    }

    public void unbind(final MessageBinding binding) {
        /** nothing */
    }

}
