/*
 * Shows one full-screen, zoomable photo for a moment swipe screen, with a small animated loading
 * indicator drawn over its top-left corner. The constructor builds the view tree once: the drawee
 * fills the frame and the loading container is added after it, so it draws on top. A single tap
 * toggles the shared overlay and makes the loading container follow the overlay's new visibility.
 * loadImage must be called separately to start the indicator and the fetch, the load callbacks
 * hide the indicator again, and detaching from the window cancels any running animation.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.image.ImageInfo;

import javax.annotation.Nullable;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhotoV3;
import kr.co.talvatix.android.couple.feature.moment.view.MomentSwipeOverlayView;
import kr.co.talvatix.android.couple.utils.AnimationUtils;
import kr.co.talvatix.android.couple.widget.CoupleZoomableDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.DisplayUtils;

public class MomentImagePhotoView extends FrameLayout {

    private CPhotoV3             photo;
    private FrameLayout          loadingContainer;
    private ImageView            loadingImage;
    /**
     * Non-null from loadImage until the final image arrives, which is why every cancel site checks
     * for null first.
     */
    private Animator             loadingAnimator;
    private CoupleZoomableDraweeView photoView;


    public MomentImagePhotoView(final CPhotoV3 photo, Context context, final MomentSwipeOverlayView overlayView) {
        super(context);
        this.photo = photo;
        loadingContainer = new FrameLayout(context);
        loadingImage = new ImageView(context);
        loadingImage.setImageResource(R.drawable.ic_common_loading_finishing);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Places the indicator 18dp from the left and 42dp from the top of its container.
        params.setMargins(DisplayUtils.getPixelFromDP(getContext(), 18), DisplayUtils.getPixelFromDP(getContext(), 42), 0, 0);
        // The indicator stays hidden until loadImage runs, while its container starts visible so
        // later tap toggling can hide or show it as a whole.
        loadingImage.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.VISIBLE);
        loadingContainer.addView(loadingImage, params);
        photoView = new CoupleZoomableDraweeView(context);
        photoView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photoView.setTapListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                overlayView.toggleViews();
                // isVisible is read after toggleViews, so the container takes the overlay's new
                // state; INVISIBLE rather than GONE keeps its place in the layout.
                loadingContainer.setVisibility(overlayView.isVisible() ? View.VISIBLE : View.INVISIBLE);
                return false;
            }
        });
        // The photo is added before the loading container so that the container is drawn above it.
        addView(photoView);
        addView(loadingContainer, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void loadImage() {
        // Stops an earlier animation so that calling loadImage again does not leave two animators
        // driving the same image.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        loadingImage.setVisibility(View.VISIBLE);
        loadingAnimator = AnimationUtils.createFullscreenImageLoading(loadingImage);
        loadingAnimator.start();
        photoView.load(new DraweeRequest(photo.getFile())
                .fullScreen()
                .controllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                        super.onFinalImageSet(id, imageInfo, anim);
                        // Clearing the field here means the next loadImage and
                        // onDetachedFromWindow find nothing to cancel.
                        if (loadingAnimator != null) {
                            loadingAnimator.cancel();
                            loadingAnimator = null;
                        }
                        loadingImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        // Only the image is hidden on failure; the animator reference stays set
                        // until the next loadImage or a detach cancels it.
                        loadingImage.setVisibility(View.GONE);
                    }
                }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loading animation once the view leaves the window.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
    }
}
