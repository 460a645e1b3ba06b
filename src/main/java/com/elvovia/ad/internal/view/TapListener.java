/*
 * Treats a finger lift as a tap when it lands inside the view enlarged by the system touch slop on
 * every side, and reports the coordinates to TapCallback. Other actions return false and are not
 * consumed. Any exception is logged to the AdInstance instead of being thrown.
 */
package com.elvovia.ad.internal.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.elvovia.ad.internal.hub.ad_instance.AdInstance;
import com.elvovia.ad.internal.logger.ErrorLogger;

public final class TapListener implements View.OnTouchListener {
    public final int touchSlop;
    public final AdInstance adEvents;
    public final TapCallback tapCallback;

    public TapListener(Context context, TapCallback tapCallback, AdInstance adEvents) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.tapCallback = tapCallback;
        this.adEvents = adEvents;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        try {
            // Clamped to at least 1, so a view that is not yet laid out still has a positive hit
            // area.
            final int width = Math.max(v.getWidth(), 1);
            final int height = Math.max(v.getHeight(), 1);
            final float x = ev.getX();
            final float y = ev.getY();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                    // The accepted x range is -touchSlop to width+touchSlop: with a slop of 24 on
                    // a 100 px view, -20 and 120 count but 130 does not.
                    if (-touchSlop <= x
                            && x <= width + touchSlop
                            && -touchSlop <= y
                            && y <= height + touchSlop) {
                        tapCallback.onTap(x, y);
                        return true;
                    }
                    break;
            }
            return false;
        } catch (Throwable th) {
            adEvents.logError(ErrorLogger.create(th));
            return false;
        }
    }
}
