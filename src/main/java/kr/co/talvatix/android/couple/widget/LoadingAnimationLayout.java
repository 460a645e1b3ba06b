/*
 * Stacks two centered images in a frame, a loading image and an error image, with at most one
 * shown. startAnimating shows the loading image and starts the rotation only if it is not already
 * running. showErrorImage stops the rotation and swaps the error image in, and the next
 * startAnimating swaps back. The animating flag is the only state the three methods share.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.R;

/**
 * Centered loading image that spins while animating; on an error it is replaced by an error
 * image until the next start.
 */
public class LoadingAnimationLayout extends FrameLayout {

    private ImageView loadingImage;
    private ImageView errorImage;
    /**
     * True from the first startAnimating until stopAnimating or showErrorImage; it keeps repeated
     * starts from restarting the rotation.
     */
    private boolean animating;

    public LoadingAnimationLayout(Context context) {
        super(context);
        init(context);
    }

    public LoadingAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingAnimationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        loadingImage = new ImageView(context);
        loadingImage.setImageResource(R.drawable.photo_loading);
        // Both images use the same centered params, so they sit in the same spot.
        addView(loadingImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorImage = new ImageView(context);
        errorImage.setImageResource(R.drawable.ic_notification_error);
        errorImage.setVisibility(GONE);
        addView(errorImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimating() {
        // Always swaps back to the loading image, even after showErrorImage.
        errorImage.setVisibility(GONE);
        loadingImage.setVisibility(VISIBLE);
        // A second call while already animating leaves the running rotation alone rather than
        // reloading and restarting it.
        if (!animating) {
            animating = true;
            loadingImage.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotation));
        }
    }

    public void stopAnimating() {
        // Clears the rotation but leaves the loading image visible; callers such as EmptyView hide
        // it themselves.
        animating = false;
        loadingImage.clearAnimation();
    }

    public void showErrorImage() {
        stopAnimating();
        loadingImage.setVisibility(GONE);
        errorImage.setVisibility(VISIBLE);
    }
}
