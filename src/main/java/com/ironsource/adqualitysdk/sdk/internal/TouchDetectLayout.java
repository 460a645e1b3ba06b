/*
 * A RelativeLayout that reports touches inside its subtree. Intercepted events go to the owning
 * DeliveryController and dispatched events go to DetectTouchUtils, and the normal RelativeLayout
 * handling then runs as usual.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class TouchDetectLayout extends RelativeLayout {
    public final DeliveryController owner;

    public TouchDetectLayout(DeliveryController deliveryController, Context context) {
        super(context);
        this.owner = deliveryController;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        DeliveryController.handleTouch(this.owner, motionEvent);
        // Returns the superclass decision, so forwarding by itself does not take gestures away
        // from children.
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Reported before dispatch, so events reach the tracker even when no child consumes them.
        DetectTouchUtils.viewOnTouch("com.supersonicads", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override // android.widget.RelativeLayout, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
