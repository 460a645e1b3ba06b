/*
 * Renders a CustomLayoutConfig into a CustomLayoutFrame and turns taps on it into ad actions.
 * layoutViews sorts the elements into drawing order and builds a view for each visible element on
 * first use, caching all but the overlay in viewsByElement. It scales each view from the config's
 * abstract viewport to the frame's pixel size and keeps the frame's children in drawing order.
 * isVisibleFor decides visibility for both elements and tap actions against screenState, which
 * LayoutEventHandler replaces before calling layoutViews again. attach moves the overlay into the
 * frame and routes touches through TapListener to handleClick, and setLayoutConfig drops cached
 * views so the next layout pass rebuilds them.
 */
package com.elvovia.ad.internal.layouter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvovia.ad.AdHost;
import com.elvovia.ad.IntEnums;
import com.elvovia.ad.internal.ad.AdCreative;
import com.elvovia.ad.internal.ad.custom_layout.CustomLayoutAction;
import com.elvovia.ad.internal.ad.custom_layout.CustomLayoutConfig;
import com.elvovia.ad.internal.ad.custom_layout.CustomLayoutElement;
import com.elvovia.ad.internal.ad.custom_layout.DisplayCondition;
import com.elvovia.ad.internal.ad.custom_layout.HtmlElement;
import com.elvovia.ad.internal.ad.custom_layout.TextElement;
import com.elvovia.ad.internal.cache.CachedImageView;
import com.elvovia.ad.internal.context.AdContext;
import com.elvovia.ad.internal.hub.ad_instance.AdClickListener;
import com.elvovia.ad.internal.hub.ad_instance.AdInstance;
import com.elvovia.ad.internal.hub.ad_instance.SoundToggleListener;
import com.elvovia.ad.internal.soundstate.SoundState;
import com.elvovia.ad.internal.soundstate.SoundStateController;
import com.elvovia.ad.internal.soundstate.SoundStateListener;
import com.elvovia.ad.internal.view.AdView3;
import com.elvovia.ad.internal.view.CountdownView;
import com.elvovia.ad.internal.view.CustomLayoutView;
import com.elvovia.ad.internal.view.HtmlWebViews;
import com.elvovia.ad.internal.view.SplitImageView;
import com.elvovia.ad.internal.view.TapHandler;
import com.elvovia.ad.internal.view.TapListener;
import com.elvovia.ad.internal.view.ViewUtils;
import com.elvovia.ad.internal.viewability.ViewabilityChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CustomLayouter implements Layouter {
    public final Context hostContext;
    public final AdInstance adInstanceSet;
    public final AdView3 overlayView;

    public final LayoutListener layoutListener;
    public final AdContext adContext;
    public final ViewabilityChecker viewabilityTracker;

    /**
     * Starts as the handler's current state, and is replaced by LayoutEventHandler.flushConfig on
     * every change.
     */
    public ScreenState screenState;

    /**
     * layoutViews sorts this config's element list in place.
     */
    public CustomLayoutConfig layoutConfig;

    public int lastWidth;
    public int lastHeight;

    public final CustomLayoutFrame layoutView;

    /**
     * Views built for elements, reused across layout passes. The overlay is never stored.
     * setLayoutConfig empties it, and LayoutEventHandler walks it to notify ScreenStateAware
     * views.
     */
    public final HashMap<CustomLayoutElement, View> viewsByElement = new HashMap<>();

    /**
     * Registers itself with the event handler, so later screen-state changes reach this layouter.
     */
    public CustomLayouter(
            CustomLayoutView parentView,
            Context hostContext,
            AdInstance adInstanceSet,
            AdView3 overlayView,
            LayoutListener layoutListener,
            AdContext adContext,
            String urlForLayoutBackground,
            ViewabilityChecker viewabilityTracker,
            CustomLayoutConfig layoutConfig,
            LayoutEventHandler layoutEventHandler) {

        this.layoutView = new CustomLayoutFrame(this, hostContext);
        this.hostContext = hostContext;
        new Handler(Looper.getMainLooper());
        this.adInstanceSet = adInstanceSet;
        this.overlayView = overlayView;
        this.layoutListener = layoutListener;
        this.adContext = adContext;
        this.viewabilityTracker = viewabilityTracker;

        this.layoutConfig = layoutConfig;

        layoutEventHandler.layouters.add(this);
        this.screenState = layoutEventHandler.config;

        parentView.addView(this.layoutView);

        final BitmapDrawable drawable =
                BackgroundDrawables.create(urlForLayoutBackground, hostContext.getResources(), adInstanceSet);
        if (drawable != null) {
            // View does not handle touch events, just fall them down.
            final FrameLayout backgroundView =
                    new FrameLayout(hostContext);
            backgroundView.setClickable(false);
            backgroundView.setFocusable(false);
            backgroundView.setBackground(drawable);
            parentView.addView(backgroundView);
        }
    }

    /**
     * Makes the frame receive touches, which TapListener turns into handleClick calls. The overlay
     * is moved in and laid out only when it is not already a child. If the frame has not been
     * measured yet, its size is 0 and layoutViews returns without building anything.
     */
    public final void attach() {
        this.layoutView.getParent();

        this.layoutView.setClickable(true); // Make the view click-able
        final TapHandler tapHandler = this::handleClick;
        final TapListener tapListener = new TapListener(this.hostContext, tapHandler, this.adInstanceSet);
        this.layoutView.setOnTouchListener(tapListener); // Set the tap listener

        // transparent background
        this.layoutView.setBackgroundColor(Color.TRANSPARENT);

        if (this.overlayView.getParent() != this.layoutView) {
            ViewUtils.removeFromParent(this.overlayView);
            this.layoutView.addView(this.overlayView);
            this.layoutViews(this.layoutView.getWidth(), this.layoutView.getHeight());
        }
    }

    /**
     * Detaches and forgets every cached view so the next layoutViews call builds views for the new
     * config. It does not lay out by itself. The overlay is not in the cache and stays attached.
     */
    public final void setLayoutConfig(CustomLayoutConfig newLayoutConfig) {
        this.layoutView.isInLayout();
        this.layoutConfig = newLayoutConfig;
        for (Map.Entry<CustomLayoutElement, View> entry : this.viewsByElement.entrySet()) {
            ViewUtils.removeFromParent(entry.getValue());
        }
        this.viewsByElement.clear();
    }

    /**
     * A null condition is always visible. Otherwise the orientation, scroll and user-showing
     * checks must all pass, and any unlisted ordinal fails its check.
     */
    public static boolean isVisibleFor(
            ScreenState screenState,
            DisplayCondition displayCondition
    ) {
        if (displayCondition == null) {
            return true;
        }

        boolean isOrientationConditionOK = false;
        // Ordinal 0 accepts any state, 1 only portrait and 2 only landscape. Ordinal 3 with both
        // bounds needs landscape and minWidth <= width < maxWidth; with only minWidth it needs
        // portrait or width >= minWidth; with no minWidth it fails. Example: bounds 600 and 900 in
        // landscape accept width 800 and reject width 900. Ordinal 4 needs landscape and width >=
        // minWidth.
        switch (IntEnums.ordinal(displayCondition.orientationCondition.type)) {
            case 0:
                isOrientationConditionOK = true;
                break;
            case 1:
                isOrientationConditionOK = screenState.portrait;
                break;
            case 2:
                isOrientationConditionOK = !screenState.portrait;
                break;
            case 3:
                if (displayCondition.orientationCondition.minWidth != null) {
                    if (displayCondition.orientationCondition.maxWidth != null) {
                        isOrientationConditionOK =
                                displayCondition.orientationCondition.minWidth <= screenState.width
                                        && screenState.width < displayCondition.orientationCondition.maxWidth
                                        && !screenState.portrait;
                    } else {
                        isOrientationConditionOK =
                                displayCondition.orientationCondition.minWidth <= screenState.width
                                        || screenState.portrait;
                    }
                }
                break;
            case 4:
                if (displayCondition.orientationCondition.minWidth != null
                        && displayCondition.orientationCondition.minWidth <= screenState.width
                        && !screenState.portrait) {
                    isOrientationConditionOK = true;
                }
                break;
            default:
                break;
        }

        if (!isOrientationConditionOK) {
            return false;
        }

        boolean isActivityInIntegrationScroll = false;
        // Ordinal 0 accepts any state, 1 only while scrolling, 2 only while not scrolling.
        switch (IntEnums.ordinal(displayCondition.scrollCondition)) {
            case 0:
                isActivityInIntegrationScroll = true;
                break;
            case 1:
                isActivityInIntegrationScroll = screenState.scrolling;
                break;
            case 2:
                isActivityInIntegrationScroll = !screenState.scrolling;
                break;
            default:
                break;
        }

        if (!isActivityInIntegrationScroll) {
            return false;
        }

        boolean isUserShowingActivity = false;
        // Same pattern as the scroll check, applied to screenState.userShowing.
        switch (IntEnums.ordinal(displayCondition.activityCondition)) {
            case 0:
                isUserShowingActivity = true;
                break;
            case 1:
                isUserShowingActivity = screenState.userShowing;
                break;
            case 2:
                isUserShowingActivity = !screenState.userShowing;
                break;
            default:
                break;
        }

        if (!isUserShowingActivity) {
            return false;
        }

        return true; // isOrientationConditionOK && isActivityInIntegrationScroll && isUserShowingActivity
    }

    /**
     * A zero width or height means the frame is unmeasured, so nothing is built or placed. zIndex
     * counts the views placed so far, which is each view's expected child index in drawing order.
     */
    public final void layoutViews(int parentWidth, int parentHeight) {
        if (parentWidth == 0 || parentHeight == 0) {
            return;
        }

        CustomLayoutConfig layoutConfig = this.layoutConfig;
        // sort elements into drawing order
        Collections.sort(layoutConfig.elements, new ElementOrderComparator());
        // The layout elements are defined in the abstract viewport sizes
        // and are converted to the physical view size below.
        int zIndex = 0;
        boolean shouldReorder = false;
        // We layout elements depending on the element type.
        for (CustomLayoutElement baseElement : layoutConfig.elements) {
            // A cached view is reused, so each element is built once until setLayoutConfig clears
            // the cache.
            View elementView = this.viewsByElement.get(baseElement);
            // Hidden elements are only detached, and their cached view stays for reuse. The overlay
            // is not cached, so it is hidden in place instead.
            if (!isVisibleFor(this.screenState, baseElement.condition)) {
                ViewUtils.removeFromParent(elementView);
                if (baseElement.content.type == 3) {
                    this.overlayView.setVisibility(View.GONE);
                }
                continue;
            } else if (elementView == null) {
                switch (IntEnums.ordinal(baseElement.content.type)) {
                    // Text: "<br>" becomes a newline. Gravity ordinals 0, 1 and 2 map to center,
                    // start and end; any other ordinal throws.
                    case 0: // text
                    {
                        TextElement textData =
                                baseElement.content.text;
                        if (textData == null) {
                            break;
                        }
                        String text = textData.text;
                        text = text.replace("<br>", "\n");
                        int gravity;
                        switch (IntEnums.ordinal(textData.gravity)) {
                            case 0:
                                gravity = Gravity.CENTER;
                                break;
                            case 1:
                                gravity = Gravity.START;
                                break;
                            case 2:
                                gravity = Gravity.END;
                                break;
                            default:
                                throw new RuntimeException(
                                        "Unsupported gravity "
                                                + (textData.gravity == 1 ? "CENTER"
                                                : textData.gravity == 2 ? "START"
                                                : textData.gravity == 3
                                                        ? "END"
                                                        : "null"));
                        }
                        final TextView textView = new TextView(this.hostContext);
                        textView.setText(text);
                        textView.setTextColor(ViewUtils.parseColor(textData.textColor));
                        if (textData.bold) {
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                        }
                        final GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(ViewUtils.parseColor(textData.backgroundColor));
                        // Radius is in pixels; the border is drawn only when requested, in the
                        // text color.
                        gradientDrawable.setCornerRadius(5.0F);
                        if (textData.border) {
                            gradientDrawable.setStroke(1, ViewUtils.parseColor(textData.textColor));
                        }
                        ViewUtils.setBackground(textView, gradientDrawable);
                        textView.setGravity(gravity);
                        elementView = textView;
                        break;
                    }
                    case 1: // imageCreative
                    {
                        AdCreative imageAd = baseElement.content.image;
                        if (imageAd == null) {
                            break;
                        }
                        CachedImageView imageView = this.adContext.cacheManager.createImageView(this.hostContext, imageAd);
                        elementView = imageView;
                        // FIT_XY stretches the image to the element's scaled box, ignoring the
                        // image's own aspect ratio.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        break;
                    }
                    case 2: // overlay view
                        // The overlay is used only after attach has placed it in this frame. It is
                        // made visible again because a pass where it was hidden set it to GONE.
                        if (this.overlayView.getParent() == this.layoutView) {
                            elementView = this.overlayView;
                            elementView.setVisibility(View.VISIBLE);
                        } else {
                            elementView = null;
                        }
                        break;
                    case 3: // html
                    {
                        HtmlElement htmlElementData =
                                baseElement.content.html;
                        if (htmlElementData == null) {
                            break;
                        }
                        // The WebView is set up with the ad's web view settings and this layouter.
                        // A transparent background lets the frame show through.
                        final WebView htmlView = new WebView(this.hostContext);
                        elementView = htmlView;
                        HtmlWebViews.setUp(
                                htmlView,
                                this.adContext.webViewSettings,
                                htmlElementData,
                                this);
                        elementView.setVerticalScrollBarEnabled(false);
                        elementView.setHorizontalScrollBarEnabled(false);
                        htmlView.setBackgroundColor(Color.TRANSPARENT);
                        elementView.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 4: // splitImage
                    {
                        if (baseElement.content.splitImage == null) {
                            break;
                        }
                        elementView = new SplitImageView(
                                this.hostContext, this.adContext.cacheManager, baseElement.content.splitImage);
                        break;
                    }
                    case 5: // countdown
                    {
                        if (baseElement.content.countdown == null) {
                            break;
                        }
                        elementView = new CountdownView(
                                this.hostContext,
                                baseElement.content.countdown,
                                this.adInstanceSet);
                        break;
                    }
                    case 6: // cpoImageCreative
                        // Takes the image from the ad itself, not from the element's content.
                        AdCreative cpoImage = this.adContext.ad.cpoImageCreative;
                        if (cpoImage == null) {
                            break;
                        }
                        elementView = this.adContext.cacheManager.createImageView(this.hostContext, cpoImage);
                        break;
                    default:
                        break;
                }
                // the overlay view is not cached
                if (elementView != null
                        && baseElement.content.type != 3) {
                    // Views are registered for viewability only when first built, since later
                    // passes find them in the cache.
                    this.viewsByElement.put(baseElement, elementView);
                    this.viewabilityTracker.registerView(elementView);
                }
            }

            if (elementView != null) {
                // Element coordinates are in the config's viewport units. Example: config width
                // 320, parent 1080, element width 160 gives 160*1080/320 = 540 px. Integer
                // division truncates.
                int viewWidth = baseElement.width * parentWidth / layoutConfig.width;
                int viewHeight = baseElement.height * parentHeight / layoutConfig.height;
                // Font size scales by parentWidth over the config width and is set in pixels.
                // Example: fontSize 12, parent 1080, config 320 gives 40.5 px. A missing text
                // entry skips this element without placing it or counting it.
                if (baseElement.content.type == 1) {
                    TextView textView = (TextView) elementView;
                    TextElement textData =
                            baseElement.content.text;
                    if (textData == null) {
                        continue;
                    }
                    Integer fontSize = textData.fontSize;
                    Float textSize = fontSize != null
                            ? (float) fontSize.intValue() * parentWidth / layoutConfig.width
                            : null;
                    if (textSize != null) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                }
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(viewWidth, viewHeight);
                layoutParams.leftMargin = baseElement.x * parentWidth / layoutConfig.width;
                layoutParams.topMargin = baseElement.y * parentHeight / layoutConfig.height;
                // An attached view only gets new params when its size or margins changed, which
                // avoids needless relayout requests. A view not yet in the frame is added, which
                // puts it last in child order.
                if (baseElement.content.type == 3
                        || elementView.getParent() == this.layoutView) {
                    FrameLayout.LayoutParams oldParams =
                            (FrameLayout.LayoutParams) elementView.getLayoutParams();
                    if (layoutParams.width != oldParams.width ||
                            layoutParams.height != oldParams.height ||
                            layoutParams.leftMargin != oldParams.leftMargin ||
                            layoutParams.topMargin != oldParams.topMargin) {
                        elementView.setLayoutParams(layoutParams);
                    }
                    // Once one view is found out of order, every later attached view is brought to
                    // front in loop order, so the attached children end up in drawing order.
                    if (!shouldReorder && this.layoutView.indexOfChild(elementView) != zIndex) {
                        shouldReorder = true;
                    }
                    if (shouldReorder) {
                        this.layoutView.bringChildToFront(elementView);
                    }
                } else {
                    this.layoutView.addView(elementView, layoutParams);
                }
                zIndex += 1;
            }
        }
    }

    // 座標からcurrentDisplayStateで有効になっているElementのうち一番手前のものを返す
    public final CustomLayoutAction findElementAt(float x, float y) {
        // scale from viewport to view coordinates
        double scaleX =
                (double) this.layoutView.getWidth()
                        / this.layoutConfig.width;
        // Scale factors map viewport units to frame pixels. Example: config width 320 and frame
        // width 1080 give scaleX 3.375.
        double scaleY =
                (double) this.layoutView.getHeight()
                        / this.layoutConfig.height;
        // find elements in the coordinate in the touch event,
        // and return the element with max zIndex
        CustomLayoutAction focusedElement = null;
        // Scans actions rather than elements, with inclusive bounds. The highest zIndex wins, and
        // on a tie the earlier action is kept because the comparison is strict. Example: with
        // scaleX 3.375, an action at x 10 with width 100 covers 33.75 to 371.25 px.
        for (CustomLayoutAction action : this.layoutConfig.actions) {
            if (CustomLayouter.isVisibleFor(this.screenState, action.condition) == false) {
                continue;
            }
            if (scaleX * action.x <= x && x <= scaleX * (action.x + action.width)
                    && scaleY * action.y <= y && y <= scaleY * (action.y + action.height)) {
                if (focusedElement == null || focusedElement.zIndex < action.zIndex) {
                    focusedElement = action;
                }
            }
        }
        return focusedElement;
    }

    /**
     * Reached from TapListener through the method reference set in attach. A tap outside every
     * visible action does nothing. Ordinal 1 clicks each host's player, 2 resumes, 3 plays, 4
     * toggles sound, 5 pauses, 6 registers an ad click, 7 opens the action's URL when present and
     * 8 closes. Other ordinals are ignored.
     */
    public final void handleClick(float x, float y) {
        CustomLayoutAction focusedElement = this.findElementAt(x, y);
        if (focusedElement == null) {
            return;
        }
        switch (IntEnums.ordinal(focusedElement.type)) {
            case 1:
                for (AdClickListener ad : this.adInstanceSet.clickListeners) {
                    ((AdHost) ad).player.onClick();
                }
                break;
            case 2:
                this.layoutListener.resume();
                break;
            case 3:
                this.layoutListener.play();
                break;
            case 4: // toggle the sound state of each ad
                for (SoundToggleListener adInstance : this.adInstanceSet.soundToggleListeners) {
                    SoundStateController controller = ((AdHost) adInstance).soundStateController;
                    boolean enabled = controller.currentState().isEnabled();
                    SoundState newState;
                    ArrayList<SoundStateListener> stateListeners;
                    // The state swap and the listener snapshot happen under the lock. Listeners
                    // are then notified from the copy outside the lock, so callbacks run without
                    // holding it. The mode becomes 2 when sound was disabled and 3 when it was
                    // enabled, and the other fields are kept.
                    synchronized (controller.lock) {
                        SoundState oldState = controller.state;
                        int mode = !enabled ? 2 : 3;
                        newState = controller.state = new SoundState(
                                mode, oldState.defaultState, oldState.sdkState, oldState.creativeState);
                        stateListeners = new ArrayList<>(controller.listeners);
                    }
                    for (SoundStateListener stateListener : stateListeners) {
                        ((AdHost) stateListener).onSoundStateChanged(newState);
                    }
                }
                break;
            case 5:
                this.layoutListener.pause();
                break;
            case 6:
                this.adInstanceSet.onAdClick();
                break;
            case 7:
                if (focusedElement.url != null) {
                    this.adInstanceSet.openUrl(focusedElement.url);
                }
                break;
            case 8:
                this.layoutListener.close();
                break;
            default:
                break;
        }
    }
}
