/*
 * Hosts an ad in a frame that hands its layout work to an AdLayouter built around this view.
 * loadAd picks a background creative by the parent's orientation, places it behind the ad view and
 * adds the ad view at zero size. Each changed onLayout then selects the landscape or portrait
 * custom layout config, sizes the ad view through the layouter and asks it to relayout.
 */
package com.elvovia.ad.internal.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elvovia.ad.internal.AdEnvironment;
import com.elvovia.ad.internal.ad.AdCreative;
import com.elvovia.ad.internal.ad.custom_layout.CustomLayoutConfig;
import com.elvovia.ad.internal.context.AdSessionContext;
import com.elvovia.ad.internal.fullscreen.FullscreenController;
import com.elvovia.ad.internal.hub.ad_instance.AdInstance;
import com.elvovia.ad.internal.layouter.AdLayouter;
import com.elvovia.ad.internal.layouter.LayoutEventHandler;
import com.elvovia.ad.internal.layouter.LayoutSpec;
import com.elvovia.ad.internal.logger.ErrorLogger;
import com.elvovia.ad.internal.viewability.ViewabilityChecker;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class AdLayoutView extends FrameLayout {

    private static final String TAG = AdLayoutView.class.toString();

    /**
     * Holds the ad view, parent view, layout spec, image loader and error sink that loadAd and
     * onLayout both read.
     */
    @NonNull public final AdLayouter layouter;

    public AdLayoutView(
            @NonNull Activity activity,
            @NonNull AdEnvironment env,
            @NonNull AdInstance adInstance,
            @NonNull AdView3 adView,
            @NonNull AdSessionContext adContext,
            @NonNull LayoutSpec layoutSpec,
            @NonNull FullscreenController fullscreenController,
            @NonNull ViewabilityChecker viewabilityChecker,
            @NonNull LayoutEventHandler eventHandler) {
        super(activity);
        layouter =
                new AdLayouter(
                        this,
                        activity,
                        env,
                        adInstance,
                        adView,
                        adContext,
                        layoutSpec,
                        fullscreenController,
                        viewabilityChecker,
                        eventHandler);
    }

    /**
     * Initializes the ad view's session context, then builds the view tree; a second call would
     * add another background and fail on re-adding the ad view, which already has a parent.
     */
    public final void loadAd() {
        layouter.adView.adContext.initialize();
        // set background
        AdCreative bgCreative;
        // Only strictly wider than tall counts as landscape; a square parent (1080x1080) or an
        // unmeasured one (0x0) gets the portrait background.
        if (layouter.parentView.getWidth() > layouter.parentView.getHeight()) {
            bgCreative = layouter.layoutSpec.landscapeBackground;
        } else {
            bgCreative = layouter.layoutSpec.portraitBackground;
        }
        // The background is optional; with no creative for this orientation, only the ad view is
        // added.
        if (null != bgCreative) {
            layouter.backgroundImage =
                    layouter.imageLoader.createImageView(layouter.adContext, bgCreative);
            // Added before the ad view so FrameLayout draws it underneath; CENTER_CROP fills the
            // parent without distortion, cropping any overflow.
            layouter.parentView.addView(
                    layouter.backgroundImage,
                    new FrameLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT,
                            Gravity.CENTER));
            layouter.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        layouter.parentView.addView(
                layouter.adView,
                new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));  // actual layout/relayout will be done within onLayout
    }




    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.viewOnTouch("com.elvovia.ad",this,ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a changed size or position triggers the work below; repeated passes with the same
        // bounds keep the current config and params.
        if (changed) {
            int width = right - left;
            int height = bottom - top;
            try {
                // pick the custom layout for the current orientation
                CustomLayoutConfig currentConfig = layouter.adView.getCustomLayoutConfig();
                CustomLayoutConfig config;
                // Same rule as loadAd: 1920x1080 picks landscape, while 1080x1920 or a square size
                // picks portrait.
                if (width > height) {
                    config = layouter.layoutSpec.landscapeLayoutConfig;
                } else {
                    config = layouter.layoutSpec.portraitLayoutConfig;
                }
                // Compared by reference, so the context is updated only when this orientation's
                // config object differs from the one the ad view holds.
                if (currentConfig != config) {
                    layouter.adView.adContext.setCustomLayoutConfig(config);
                }
                // Replaces the 0x0 params set in loadAd with ones the layouter derives from the
                // new size.
                layouter.adView.setLayoutParams(layouter.createAdViewLayoutParams(width, height));
                layouter.relayout(width);
            } catch (Throwable e) {
                layouter.errorSink.reportError(ErrorLogger.fromThrowable(e));
            }
        }
    }
}
