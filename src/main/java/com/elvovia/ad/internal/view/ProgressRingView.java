/*
 * Draws a circular progress ring inside the view, inset by a fixed border margin. update() stores
 * progress and onDraw turns it into arcs. The elapsed share is a clockwise arc of progress×360
 * degrees starting at 12 o'clock. The remaining share runs counter-clockwise from the same point
 * for the rest of the circle, over a filled oval in the border colour. onSizeChanged recomputes
 * the inset bounds so the drawing follows the view size.
 */
package com.elvovia.ad.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.elvovia.ad.internal.ad.custom_layout.CustomLayoutColors;
import com.elvovia.ad.internal.hub.ad_instance.AdInstance;
import com.elvovia.ad.internal.layouter.LayoutUpdatable;
import com.elvovia.ad.internal.layouter.LayoutUpdate;
import com.elvovia.ad.internal.logger.ErrorLogger;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class ProgressRingView extends View implements LayoutUpdatable {

    public final Paint remainingPaint;
    public final Paint elapsedPaint;
    public final AdInstance logSink;
    public final Paint borderPaint;

    /**
     * Fraction of a full turn; for example, 0.25 gives a 90° elapsed arc and a 270° remaining arc.
     */
    public float progress;
    public RectF bounds;
    private static final int BORDER_THICKNESS = 5; // px
    private static final int ELAPSED_THICKNESS = 5; // px

    public ProgressRingView(Context context, CustomLayoutColors colors, AdInstance logSink) {
        super(context);

        this.logSink = logSink;

        this.remainingPaint = new Paint();
        remainingPaint.setColor(ColorUtil.parseColor(colors.remainingColor));
        remainingPaint.setStyle(Paint.Style.STROKE);

        this.elapsedPaint = new Paint();
        elapsedPaint.setColor(ColorUtil.parseColor(colors.elapsedColor));
        elapsedPaint.setStyle(Paint.Style.STROKE);
        elapsedPaint.setStrokeWidth(ELAPSED_THICKNESS);

        this.borderPaint = new Paint();
        borderPaint.setColor(ColorUtil.parseColor(colors.borderColor));

        // Built while the view still has no size, so the right and bottom edges start at -5 until
        // onSizeChanged replaces this rectangle.
        bounds =
                new RectF(
                        BORDER_THICKNESS,
                        BORDER_THICKNESS,
                        getWidth() - BORDER_THICKNESS,
                        getHeight() - BORDER_THICKNESS);

        this.progress = 0f;
    }

    @Override
    public void update(LayoutUpdate layoutUpdate) {
        this.progress = layoutUpdate.progress;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("com.elvovia.ad", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(bounds, borderPaint);
        // Canvas angles run clockwise from 3 o'clock, so 270 and -90 are both 12 o'clock; the
        // negative sweep makes the remaining arc run counter-clockwise to meet the end of the
        // elapsed arc.
        canvas.drawArc(bounds, 270, -(360 - progress * 360), false, remainingPaint);
        canvas.drawArc(bounds, -90, progress * 360, false, elapsedPaint);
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
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            // Insets each edge by BORDER_THICKNESS, so a 100×100 view gets the rectangle from 5,5
            // to 95,95.
            bounds =
                    new RectF(
                            BORDER_THICKNESS,
                            BORDER_THICKNESS,
                            w - BORDER_THICKNESS,
                            h - BORDER_THICKNESS);
            invalidate();
        } catch (Throwable th) {
            logSink.logError(ErrorLogger.create(th));
        }
    }
}
