/*
 * Lays out the fullscreen ad page and the end card: the constructor adds a FrameLayout container
 * to the parent view, adds a non-clickable background view when a background bitmap is available,
 * and builds a CustomLayoutView from the secondary layout config. As the LayoutListener of that
 * custom layout, it forwards element actions (resume, pause, play, close) and errors to the AdHost
 * held by the FullscreenController. Resume, pause and play only act while that controller is not
 * closed. showEndCard replaces whatever end-card view it showed before; shownViews carries that
 * state between calls. createLayoutParams fits the custom layout's aspect ratio into a given box.
 */
package com.elvovia.ad.internal.layouter;

import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvovia.ad.AdHost;
import com.elvovia.ad.AutoPlayRunnable;
import com.elvovia.ad.IntEnums;
import com.elvovia.ad.internal.AdEnvironment;
import com.elvovia.ad.internal.AdError2;
import com.elvovia.ad.internal.ad.AdCreative;
import com.elvovia.ad.internal.ad.custom_layout.CustomLayoutConfig;
import com.elvovia.ad.internal.ad.fullscreen.EndCardComponent;
import com.elvovia.ad.internal.ad.fullscreen.EndCardConfig;
import com.elvovia.ad.internal.ad.fullscreen.EndCardSizing;
import com.elvovia.ad.internal.ad.fullscreen.EndCardText;
import com.elvovia.ad.internal.cache.CacheManager;
import com.elvovia.ad.internal.context.AdContext;
import com.elvovia.ad.internal.fullscreen.FullscreenController;
import com.elvovia.ad.internal.hub.ad_instance.AdInstance;
import com.elvovia.ad.internal.logger.LogEntryFactory;
import com.elvovia.ad.internal.view.AdLayoutView;
import com.elvovia.ad.internal.view.AdView3;
import com.elvovia.ad.internal.view.CustomLayoutView;
import com.elvovia.ad.internal.view.ViewUtils;
import com.elvovia.ad.internal.viewability.ViewabilityChecker;

import java.util.HashSet;

/**
 * Module to lay out the loaded ad's creatives on a page.
 */
public final class AdLayouter implements LayoutListener {
    /**
     * Root view added to the parent in the constructor; end-card views built by showEndCard are
     * added here.
     */
    public final FrameLayout container;
    /**
     * Built with this instance as its LayoutListener, so taps on layout actions arrive at resume,
     * pause, play and close below.
     */
    public final CustomLayoutView customLayouter;
    public ImageView imageView;
    public final LayoutSpec layoutConfig;
    public final Activity activity;
    public final AdEnvironment hostContext;

    /**
     * Views added by showEndCard; each call detaches and forgets all of them first, so after a
     * call this holds at most one view.
     */
    public final HashSet<View> shownViews = new HashSet<>();
    /**
     * Its adHost receives every forwarded event, and its closed flag gates resume, pause and play.
     */
    public final FullscreenController fullScreenController;
    public final CacheManager cacheManager;

    /**
     * Receives end-card clicks, and reports any error thrown while a click is handled.
     */
    public final AdInstance adInstanceHolder;

    static {
        AdLayouter.class.toString();
    }

    /**
     * The container is added to the parent before the optional background view, so the background
     * view is always the later child of the parent.
     */
    public AdLayouter(
            AdLayoutView parentView,
            Activity activity,
            AdEnvironment hostContext,
            AdInstance adInstanceHolder,
            AdView3 overlayView,
            AdContext adContext,
            LayoutSpec layoutConfig,
            FullscreenController fullScreenController,
            ViewabilityChecker viewabilityTracker,
            LayoutEventHandler layoutEventHandler) {

        this.container = new FrameLayout(activity);
        this.activity = activity;
        this.layoutConfig = layoutConfig;
        this.hostContext = hostContext;
        this.fullScreenController = fullScreenController;
        // Starts from the secondary layout config, which LayoutSpec sets to the primary config
        // when no secondary one is given.
        this.customLayouter = new CustomLayoutView(
                activity,
                adInstanceHolder,
                overlayView,
                this,
                adContext,
                null,
                viewabilityTracker,
                /*initialLayoutConfig=*/layoutConfig.secondaryLayoutConfig,
                layoutEventHandler);

        this.imageView = new ImageView(this.activity);

        this.cacheManager = adContext.cacheManager;
        this.adInstanceHolder = adInstanceHolder;

        parentView.addView(this.container);

        // Returns null when no background drawable can be made, and then no background view is
        // added.
        final BitmapDrawable drawable =
                BackgroundDrawables.create(adContext.backgroundUrl,
                    activity.getResources(),
                    adInstanceHolder);
        if (drawable != null) {
            // View does not handle touch events, just fall them down.
            final FrameLayout backgroundView =
                    new FrameLayout(activity);
            backgroundView.setClickable(false);
            backgroundView.setFocusable(false);
            backgroundView.setBackground(drawable);
            parentView.addView(backgroundView);
        }
    }

    /**
     * Returns centered params for the largest box with the custom layout's aspect ratio that fits
     * inside minWidth by minHeight, or 0x0 when there is no layout config. Example: layout width
     * 16, height 9, box 320x320 gives 9*320=2880 < 16*320=5120, so the width is 320 and the height
     * is 9*320/16=180. Integer division truncates.
     */
    public final FrameLayout.LayoutParams createLayoutParams(int minWidth, int minHeight) {
        CustomLayoutConfig layoutConfig =
                this.customLayouter.getCustomLayoutConfig();
        if (layoutConfig == null) {
            return new FrameLayout.LayoutParams(0, 0);
        }
        // Compares height/width with minHeight/minWidth by cross-multiplying, which avoids
        // floating-point division.
        if (layoutConfig.height * minWidth < layoutConfig.width * minHeight) {
            // set width by minWidth
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    minWidth, layoutConfig.height * minWidth / layoutConfig.width, Gravity.CENTER);
            return params;
        } else {
            // set height by minHeight
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    layoutConfig.width * minHeight / layoutConfig.height, minHeight, Gravity.CENTER);
            return params;
        }
    }

    @Override
    public final void sendEvent(AdError2 error) {
        // Reports the error together with the player's current playback position.
        AdHost activePlayerEventListener = this.fullScreenController.adHost;
        activePlayerEventListener.onError(activePlayerEventListener.player.getCurrentPositionMs(), error);
    }

    @Override
    public final void resume() {
        FullscreenController controller = this.fullScreenController;
        boolean autoPlay = this.layoutConfig.autoPlay;
        // Only acts while the controller is open and the host is currently in fullscreen.
        // Auto-play is posted to the host's handler so it runs after fullscreen has been exited.
        if (!controller.closed.get()) {
            AdHost adHost = controller.adHost;
            if (adHost.fullscreenController != null) {
                adHost.exitFullscreen();
                if (autoPlay) {
                    adHost.handler.post(new AutoPlayRunnable(adHost));
                }
            }
        }
    }

    @Override
    public final void pause() {
        FullscreenController controller = this.fullScreenController;
        // Playback position is read before the player is paused, so the closed event reports where
        // playback stopped.
        if (!controller.closed.get()) {
            AdHost adHost = controller.adHost;
            FullscreenController activeController = adHost.fullscreenController;
            if (activeController != null) {
                activeController.dismiss();
                int currentPositionMs = adHost.player.getCurrentPositionMs();
                adHost.player.pause();
                adHost.eventListener.onFullscreenClosed(currentPositionMs, adHost.displayMode);
            }
        }
    }

    @Override
    public final void play() {
        FullscreenController controller = this.fullScreenController;
        boolean autoPlay = this.layoutConfig.autoPlay;
        // Reports the unsupported-feature message on every call, then behaves like resume.
        controller.errorReporter.reportError(LogEntryFactory.fromMessage("PLAY_IN_FULLSCREEN feature is currently not supported (ResizableFullScreen)."));
        if (!controller.closed.get()) {
            AdHost adHost = controller.adHost;
            if (adHost.fullscreenController != null) {
                adHost.exitFullscreen();
                if (autoPlay) {
                    adHost.handler.post(new AutoPlayRunnable(adHost));
                }
            }
        }
    }

    @Override
    public final void close() {
        this.fullScreenController.adHost.closeAd();
    }

    /**
     * screenWidth is the base for the end-card size. With no end-card config, previously shown
     * views are still removed and nothing new is added.
     */
    public final void showEndCard(int screenWidth) {
        // first clear all the existing views
        for (View v : this.shownViews) {
            ViewUtils.removeFromParent(v);
        }
        this.shownViews.clear();
        EndCardConfig endCardConfig =
                this.layoutConfig.endCardConfig;
        if (endCardConfig == null) {
            return;
        }
        final Activity _activity = this.activity;
        final CacheManager _cacheManager = this.cacheManager;
        final EndCardComponent componentConfig
                = endCardConfig.component;
        View v = null;
        // Ordinal 0 builds a bordered text view and ordinal 1 a cached image view. Any other
        // ordinal, or a missing text or image entry, leaves v null, and nothing is shown.
        switch (IntEnums.ordinal(componentConfig.type)) {
            case 0: // text
                EndCardText textConfig =
                        componentConfig.text;
                if (textConfig == null) {
                    break;
                }
                final TextView textView = new TextView(_activity);
                textView.setText(textConfig.text);
                textView.setTextColor(ViewUtils.parseColor(textConfig.textColor));
                final GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(ViewUtils.parseColor(textConfig.backgroundColor));
                // Corner radius and stroke width are raw pixels; the border uses the text color.
                gradientDrawable.setCornerRadius(5);
                gradientDrawable.setStroke(1, ViewUtils.parseColor(textConfig.textColor));
                ViewUtils.setBackground(textView, gradientDrawable);
                textView.setGravity(Gravity.CENTER);
                v = textView;
                break;
            case 1:
                AdCreative ac = componentConfig.image;
                if (ac == null) {
                    break;
                }
                v = _cacheManager.createImageView(_activity, ac);
                break;
        }
        if (v == null) {
            return;
        }
        // Catches every Throwable so a failing click handler is reported instead of reaching the
        // view's click dispatch.
        v.setOnClickListener(
                clickedView -> {
                    try {
                        this.adInstanceHolder.onAdClick();
                    } catch (Throwable e) {
                        this.adInstanceHolder.reportError(LogEntryFactory.fromThrowable(e));
                    }
                });
        final int minWidth;
        final int minHeight;
        final EndCardSizing sizingSpec = endCardConfig.sizing;
        final int position = endCardConfig.position;
        // The width ratio is applied to screenWidth and the aspect ratio to the resulting width.
        // Example: portrait, screenWidth 1080, width ratio 0.8, aspect ratio 0.5 gives 864x432.
        if (this.hostContext.context.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
            minWidth = (int) (screenWidth * sizingSpec.portraitWidthRatio);
            minHeight = (int) (minWidth * sizingSpec.portraitAspectRatio);
        } else {
            minWidth = (int) (screenWidth * sizingSpec.landscapeWidthRatio);
            minHeight = (int) (minWidth * sizingSpec.landscapeAspectRatio);
        }
        final FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(minWidth, minHeight);

        // Ordinals 1 to 9 select a corner, an edge center or the center. Any other ordinal leaves
        // the gravity unset, so FrameLayout places the view at the top-start.
        switch (IntEnums.ordinal(position)) {
            case 1:
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                break;
            case 2:
                layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
                break;
            case 3:
                layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                break;
            case 4:
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                break;
            case 5:
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                break;
            case 6:
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case 7:
                layoutParams.gravity = Gravity.CENTER;
                break;
            case 8:
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            case 9:
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
        }

        // The view is recorded before it is attached so the next showEndCard call detaches it.
        this.shownViews.add(v);
        v.setLayoutParams(layoutParams);
        this.container.addView(v);
    }
}
