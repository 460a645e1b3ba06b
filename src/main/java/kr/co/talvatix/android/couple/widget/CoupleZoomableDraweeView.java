/*
 * A CoupleDraweeView that feeds every touch to a pinch detector, which scales the whole view, and
 * to an optional tap detector. It consumes all touches, so views beneath it receive none.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Drawee view that a pinch zooms (from 1x up to 4x) and whose taps go to the tap listener.
 */
public class CoupleZoomableDraweeView extends CoupleDraweeView {

    private static final float MAX_SCALE = 4.0F;

    private GestureDetector tapDetector;
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1.0F;

    public CoupleZoomableDraweeView(Context context) {
        this(context, null);
    }

    public CoupleZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The gesture's factor multiplies the running scale, and the result is then
                // clamped. For example, at 3.0 a factor of 1.5 gives 4.5, which is held at 4.0;
                // shrinking stops at 1.0.
                scale = Math.max(1.0F, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
        // Each call builds a new detector, replacing the previous listener.
        tapDetector = new GestureDetector(getContext(), tapListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (tapDetector != null) {
            tapDetector.onTouchEvent(event);
        }
        // Returning true keeps later events of the gesture coming to this view, which both
        // detectors need to follow moves and lifts.
        return true;
    }
}
