/*
 * Binds an incoming image message onto a frame whose calculateSize works out a fitted size, and
 * shows the picture in one child image view. bind refreshes the click and long-click listeners and
 * hides the frame for hidden or non-image bindings. Otherwise it passes layoutImage either the
 * preview file in a fixed 160 by 160 dp box, or the full image file at its own size scaled by a
 * screen-width ratio. layoutImage reads back the calculated size, picks the image variant that
 * fits it, and loads that variant with Glide.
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
import kr.co.talvatix.between.api.model.attachment.file.CImageFile;

public class ReceiveImageBubble extends AutoFittingFrameLayout implements TreeRetrievable {

    public ReceiveImageBubble(Context context) {
        super(context);
    }

    public ReceiveImageBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiveImageBubble(Context context, AttributeSet attrs, int defStyle) {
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
        // Listeners are set before the hidden checks so a reused view refers to the current
        // binding.
        this.image.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChattingBubbleClickFunctions.onImageLongClick(getContext(), binding);
                return true;
            }
        });

        this.image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChattingBubbleClickFunctions.onImageClick(getContext(), image, binding);
            }
        });

        // Hidden bindings and other bubble types hide the frame and return true.
        if (binding.isHidden()) {
            hideImage();
            return true;
        }

        if (binding.getBubbleType() != ChattingBubbleType.IMAGE_BUBBLE) {
            hideImage();
            return true;
        }

        CImageFile preview = PreferredImages.getPreviewImageFile(binding.getMessage());
        CImageFile image = PreferredImages.getImageFile(binding.getMessage());

        // Without a preview the full file keeps its own dimensions, since -1 limits leave them
        // alone, and is scaled by the width ratio. With a preview a 160 by 160 dp box is used at
        // ratio 1.
        if (preview == null) {
            layoutImage(image, -1f, -1f, true);
        } else {
            layoutImage(preview, 160f, 160f, false);

            // Replaces the plain click listener set above, so tapping a preview goes to the
            // preview handler.
            this.image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChattingBubbleClickFunctions.onPreviewImageClick(getContext(), ReceiveImageBubble.this.image, binding);
                }
            });
        }

        return false;
    }

    private void layoutImage(CImageFile imageFile, float maxWidth, float maxHeight, boolean fullBleed) {
        int imageWidth = imageFile.getWidth();
        int imageHeight = imageFile.getHeight();

        // A negative limit keeps the file's own dimension; zero or more replaces it.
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

        // Only the longer side goes to the picker and the shorter becomes -1: a 300 by 200 result
        // passes 300 and -1, and a square passes both sides.
        CImage preferredImage = PreferredImages.getFittingImage(imageFile.getImages(),
                                                  (calculatedWidth < calculatedHeight) ? -1 : calculatedWidth,
                                                  (calculatedHeight < calculatedWidth) ? -1 : calculatedHeight);

        // Fall back when no image fits the calculated size.
        if (null == preferredImage) {
            preferredImage = PreferredImages.getFallbackImage(imageFile.getImages());
        }

        // Restores visibility that hideImage may have cleared on an earlier bind.
        setVisibility(View.VISIBLE);

        Glide.with(getContext()).load(preferredImage.getSource()).j().b().a(R.drawable.loading_image_edge).into(this.image);
    }

    /**
     * Clears the drawable as well, so a reused frame does not keep the last message's picture.
     */
    private void hideImage() {
        setVisibility(GONE);
        this.image.setImageDrawable(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.image = (ImageViewCompat) findViewById(R.id.chatting_bubble_receive_image_image);
    }

    public ImageViewCompat image;
}
