/*
 * Binds an incoming video message as its poster image inside a frame whose calculateSize works out
 * a fitted size. bind refreshes the tap and long-press listeners on the poster and hides the frame
 * for hidden or non-video bindings. Otherwise it lays out the poster of the message's video
 * attachment. layoutPoster passes the poster dimensions to calculateSize, picks the poster image
 * variant that fits the calculated size, and loads it with Glide.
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

public class ReceiveVideoBubble extends AutoFittingFrameLayout implements TreeRetrievable {

    public ReceiveVideoBubble(Context context) {
        super(context);
    }

    public ReceiveVideoBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiveVideoBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onPrepare(Object object) {
        MessageBinding binding = (MessageBinding) object;
        unbind(binding);
    }

    public void unbind(MessageBinding binding) {

    }

    @Override
    public boolean onBind(Object object) {
        MessageBinding binding = (MessageBinding) object;
        return bind(binding);
    }

    // Returns true when the bubble is hidden for this message.
    public boolean bind(final MessageBinding binding) {
        // Listeners are set before the hidden checks, so a reused view's taps go to the current
        // binding.
        this.posterImage.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChattingBubbleClickFunctions.onVideoLongClick(getContext(), binding);
                return true;
            }
        });

        this.posterImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChattingBubbleClickFunctions.onVideoClick(getContext(), posterImage, binding);
            }
        });

        if (binding.isHidden()) {
            hidePoster();
            return true;
        }

        if (binding.getBubbleType() != ChattingBubbleType.VIDEO_BUBBLE) {
            hidePoster();
            return true;
        }

        // This caller passes -1 limits and full bleed, so the poster's own size is used, scaled by
        // the screen-width ratio.
        layoutPoster(binding.getMessage().getAttachmentVideoFile().getPoster(), -1f, -1f, true);

        return false;
    }

    private void layoutPoster(CPoster poster, float maxWidth, float maxHeight, boolean fullBleed) {
        int imageWidth = poster.getWidth();
        int imageHeight = poster.getHeight();

        // A negative limit keeps the poster's own dimension; zero or more overrides it.
        if (0.0f <= maxWidth) {
            imageWidth = (int) maxWidth;
        }

        if (0.0f <= maxHeight) {
            imageHeight = (int) maxHeight;
        }

        float multiplier = 1.0f;

        if (fullBleed) {
            multiplier = DisplayUtils.getWidthRatio(getContext(), 360);
        }

        // Sizes are passed in pixels; the maximum width is what getScreenWidthDp returns less 130
        // dp, so a value of 360 gives 230 dp.
        calculateSize(multiplier,
          DisplayUtils.dpToPx(getContext(), imageWidth),
          DisplayUtils.dpToPx(getContext(), imageHeight),
          DisplayUtils.dpToPx(getContext(), DisplayUtils.getScreenWidthDp(getContext(), 1.0f) - 130.0f),
          -1f);

        final int calculatedWidth = getCalculatedWidth();
        final int calculatedHeight = getCalculatedHeight();

        // Only the longer calculated side is passed and the shorter becomes -1: a 200 by 300
        // portrait passes -1 and 300, and a square passes both.
        CImage preferredImage = PreferredImages.getFittingImage(poster.getImages(),
                                                  (calculatedWidth < calculatedHeight) ? -1 : calculatedWidth,
                                                  (calculatedHeight < calculatedWidth) ? -1 : calculatedHeight);

        // Fall back when no image fits the calculated size.
        if (null == preferredImage) {
            preferredImage = PreferredImages.getFallbackImage(poster.getImages());
        }

        // Restores visibility that hidePoster may have cleared on an earlier bind.
        setVisibility(View.VISIBLE);

        Glide.with(getContext()).load(preferredImage.getSource()).j().b().into(this.posterImage);
    }

    /**
     * Clears the drawable as well as hiding, so a reused frame does not keep another video's
     * poster.
     */
    private void hidePoster() {
        setVisibility(GONE);
        this.posterImage.setImageDrawable(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up once here; bind needs inflation to have finished.
        this.posterImage = (ImageViewCompat) findViewById(R.id.chatting_bubble_receive_video_poster);
    }

    public ImageViewCompat posterImage;
}
