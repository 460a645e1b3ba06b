/*
 * Shows a decoration by picking its first background image through the overridable
 * backgroundImages hook, sizing the view to that image's aspect ratio and loading it with a Fresco
 * controller. The resumed flag ties loading to animation. setContent builds the controller to
 * autoplay only while resumed, and resume() and pause() start or stop whatever animation the
 * current controller holds. Content set while paused therefore stays still until the next
 * resume().
 */
package kr.co.talvatix.android.couple.feature.home.decoration;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContent;
import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContentBackground;

/**
 * Shows a home decoration: its background image along the bottom of the home photo. An animated
 * background plays only between resume() and pause().
 */
public class DecorationView extends FrameLayout {

    /**
     * The only child, laid out at the bottom of this frame; setContent hides or shows it rather
     * than this view.
     */
    private final SimpleDraweeView backgroundView;
    /**
     * Set by resume() and pause() and read by setContent, so a controller built while paused does
     * not start playing by itself.
     */
    private boolean resumed;

    public DecorationView(Context context) {
        this(context, null);
    }

    public DecorationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundView = new SimpleDraweeView(context);
        // FIT_CENTER keeps the whole decoration image visible inside the view, with no cropping.
        backgroundView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        // Full width and wrapped height, so the height comes from the aspect ratio that setContent
        // sets.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.decoration_background_marginBottom);
        addView(backgroundView, params);
    }

    /**
     * Null, or a decoration without background images, clears the view.
     */
    public void setContent(CDecorationContent content) {
        // Which list is used is up to backgroundImages, so a subclass can swap in other images
        // without changing this method.
        List<CImage> images = content != null && content.getBackground() != null ? backgroundImages(content.getBackground()) : null;
        if (images == null || images.isEmpty()) {
            backgroundView.setController(null);
            backgroundView.setVisibility(GONE);
            return;
        }
        CImage image = images.get(0);
        // The height check keeps the division off zero. Without a usable size the previous ratio
        // stays. For example, 1080 by 360 gives 3.0, so a 1080 px wide view is 360 px tall.
        if (image.getWidth() != null && image.getHeight() != null && image.getHeight() > 0) {
            backgroundView.setAspectRatio((float) image.getWidth() / image.getHeight());
        }
        backgroundView.setVisibility(VISIBLE);
        // Passing the old controller lets Fresco reuse it when the view gets new content.
        backgroundView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(image.getSource())
                .setOldController(backgroundView.getController())
                .setAutoPlayAnimations(resumed)
                .build());
    }

    protected List<CImage> backgroundImages(CDecorationContentBackground background) {
        return background.getImages();
    }

    public void resume() {
        resumed = true;
        Animatable animatable = animatable();
        // The running check keeps a playing animation from being started again.
        if (animatable != null && !animatable.isRunning()) {
            animatable.start();
        }
    }

    public void pause() {
        resumed = false;
        Animatable animatable = animatable();
        if (animatable != null && animatable.isRunning()) {
            animatable.stop();
        }
    }

    /**
     * Null before any content is set, after setContent cleared the view, or when the controller
     * has no animatable.
     */
    private Animatable animatable() {
        return backgroundView.getController() != null ? backgroundView.getController().getAnimatable() : null;
    }
}
