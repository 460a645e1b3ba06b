/*
 * Shows the image of a sent chat message, sized to fit limits and loaded with Glide. bind sets
 * click handlers, then hides the view unless the binding has a message of type IMAGE_BUBBLE.
 * Otherwise it picks the selected image file, or the source file when none is selected, and passes
 * it to showImage. showImage turns dp limits into pixels, lets calculateSize work out the box,
 * then asks PreferredImages for the image variant matching that box.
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

public class SendImageBubble extends AutoFittingFrameLayout implements TreeRetrievable {

    public ImageViewCompat imageView;

    public SendImageBubble(Context context) {
        super(context);
    }

    public SendImageBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendImageBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        imageView = (ImageViewCompat)findViewById(R.id.chat_image);
    }

    @Override
    public boolean onBind(Object input) {
        return bind((MessageBinding)input);
    }

    public boolean bind(final MessageBinding binding) {
        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChattingBubbleClickFunctions.onImageLongClick(getContext(), binding);
                return true;
            }
        });

        // This default tap handler is replaced below when a selected image exists, since a view
        // holds a single click listener.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChattingBubbleClickFunctions.onImageClick(getContext(), imageView, binding);
            }
        });

        boolean gone = true;

        if (!binding.hasMessage()) {
            hideImage();
        } else if (binding.getBubbleType() != ChattingBubbleType.IMAGE_BUBBLE) {
            hideImage();
        } else {
            CImageFile selectedImage = PreferredImages.getSelectedImageFile(binding.getMessage());
            CImageFile sourceImage = PreferredImages.getSourceImageFile(binding.getMessage());

            if (selectedImage == null) {
                // With no selected image, the source file is shown at its own width and height
                // scaled by the width ratio, so sourceImage must then be non-null. A selected
                // image is capped at 160 by 160 dp with no ratio.
                showImage(sourceImage, -1, -1, true);
            } else {
                showImage(selectedImage, 160, 160, false);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChattingBubbleClickFunctions.onSelectedImageClick(getContext(), imageView, binding);
                    }
                });
            }

            gone = false;
        }

        return gone;
    }

    private void hideImage() {
        setVisibility(View.GONE);
        // The drawable is cleared along with hiding, so the hidden view holds no earlier image.
        imageView.setImageDrawable(null);
    }

    private void showImage(CImageFile imageFile, float maxWidth, float maxHeight, boolean setMaxToFullSize) {
        // The negated test catches NaN as well as negative limits. In that case the file's own
        // size is used, and dpToPx below treats it as dp.
        if (!(0 <= maxWidth)) // including -1
        {
            maxWidth = imageFile.getWidth();
        }

        if (!(0 <= maxHeight)) // including -1
        {
            maxHeight = imageFile.getHeight();
        }

        float ratio = setMaxToFullSize ? DisplayUtils.getWidthRatio(getContext(), 360) : 1.0f;
        int wm = DisplayUtils.dpToPx(getContext(), maxWidth);
        int hm = DisplayUtils.dpToPx(getContext(), maxHeight);

        // The height limit is the screen height in dp less 130 dp: on a 640 dp screen that is 510
        // dp, then converted to pixels.
        int wh = DisplayUtils.dpToPx(getContext(), DisplayUtils.getScreenHeightDp(getContext(), 1.0f) - 130.0f);

        calculateSize(ratio, wm, hm, wh, -1.0f);

        int mw = getCalculatedWidth();
        int mh = getCalculatedHeight();

        // Only the longer side is passed and the other is -1: a 300 by 200 box asks for width 300,
        // a 200 by 300 box asks for height 300, and a 250 by 250 box passes both, since neither
        // side is smaller.
        CImage image = PreferredImages.getImageForSize(imageFile.getImages(), (mw < mh ? -1 : mw), (mh < mw ? -1 : mh));
        // When no variant matches, the fallback is used; it must be non-null for getSource below.
        if (image == null) {
            image = PreferredImages.getFallbackImage(imageFile.getImages());
        }

        setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(image.getSource()).j().b().a(R.drawable.default_square).into(imageView);
    }

    public void prepare(MessageBinding binding) {
    }

    @Override
    public void onPrepare(Object input) {
        MessageBinding binding = (MessageBinding)input;

        prepare(binding);
    }

}
