/*
 * Base frame for an ad's content; subclasses supply readiness, preparation, playback, mute and
 * viewability handling. Content sits in a child container that fills this view, and onMeasure
 * resizes that container's children to each new measure spec. Attaching to a window registers the
 * ad instance's lifecycle entries, notifies resumable owners and starts playback; detaching
 * reverses this and stops playback.
 */
package com.elvovia.ad.internal.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.elvovia.ad.AdHost;
import com.elvovia.ad.internal.LifecycleEntry;
import com.elvovia.ad.internal.context.AdSessionContext;
import com.elvovia.ad.internal.hub.ad_instance.AdInstance;
import com.elvovia.ad.internal.logger.ErrorLogger;
import com.elvovia.ad.internal.viewability.ViewabilityRatios;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public abstract class AdView3 extends FrameLayout {

    private static final String TAG = AdView3.class.toString();
    public static final int DEFAULT_STATE = 0;
    public final ContainerLayout childContainer;
    public final Context context;
    public final AdHost adController;
    public final AdSessionContext adContext;
    public final AdInstance adInstance;

    /**
     * Last specs seen by onMeasure; both start at 0, so a first pass with two 0 specs does no
     * resizing.
     */
    public int lastWidthSpec, lastHeightSpec;

    public AdView3(@NonNull Context context,
                    @NonNull AdSessionContext adContext,
                    @NonNull AdHost adController,
                    @NonNull AdInstance adInstance) {
        super(context);
        this.context = context;
        this.adContext = adContext;
        this.adController = adController;
        new Handler(Looper.getMainLooper());
        this.adInstance = adInstance;
        childContainer = new ContainerLayout(context, new LayoutParams(0, 0));
        addView(childContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.viewOnTouch("com.elvovia.ad",this,ev);
        return super.dispatchTouchEvent(ev);
    }

    public abstract boolean isReady();

    public abstract void prepare();

    public abstract void release();




    public abstract void startPlayback();

    public abstract void stopPlayback();

    public abstract int getCurrentPositionMs();

    public abstract void setMuted(final boolean shouldMute);



    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Already registered entries are skipped, so a repeated attach notifies no owner twice;
        // non-resumable entries get registered without their owner being called.
        for (final LifecycleEntry l: adInstance.lifecycleEntries) {
            if (l.registered) {
            } else {
                l.registered = true;
                if (l.resumable) {
                    l.owner.onAttached();
                }
            }
        }

        startPlayback();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        for (final LifecycleEntry l: adInstance.lifecycleEntries) {
            // Read before the flag is cleared below, since clearing it first would make every
            // entry look unregistered and skip onDetached.
            final boolean onResume = l.registered && l.resumable;
            if (l.registered) {
                l.registered = false;
                if (onResume) {
                    l.owner.onDetached();
                }
            } else {
            }
        }

        stopPlayback();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Resizing runs only when either spec differs from the last one, so identical repeated
            // passes leave the children alone.
            if (lastWidthSpec != widthMeasureSpec || lastHeightSpec != heightMeasureSpec) {
                // for later calls
                lastWidthSpec = widthMeasureSpec;
                lastHeightSpec = heightMeasureSpec;
                // getSize drops the mode, so AT_MOST 600 and EXACTLY 600 both yield 600 pixels.
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);
                // One params object is shared by the container field and every current child;
                // views later added with childContainer.layoutParams share it too.
                final LayoutParams layoutParams = new LayoutParams(width, height);
                childContainer.layoutParams = layoutParams;
                for (int i = 0; i < childContainer.getChildCount(); i++) {
                    childContainer.getChildAt(i).setLayoutParams(layoutParams);
                }
            }
        } catch (Throwable e) {
            // The error goes to the ad instance, and the normal measure below still runs.
            adInstance.reportError(ErrorLogger.fromThrowable(e));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public abstract void onViewabilityChanged(@NonNull ViewabilityRatios ratios);
}
