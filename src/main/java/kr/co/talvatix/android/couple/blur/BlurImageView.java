/*
 * An ImageView that paints a blurred image supplied by a BlurDelegate, optionally tints it with an
 * overlay color, and then draws its own content on top. The constructor first reads the render
 * view id, builds the delegate with it, and then applies the blur radius and overlay color
 * attributes. The attach and detach callbacks are forwarded to the delegate. Each draw pass either
 * computes the blur, when the canvas is the delegate's offscreen one, or paints the result. In the
 * layout editor the delegate is never created, so every method that uses it returns early there.
 */
package kr.co.talvatix.android.couple.blur;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.R;

public class BlurImageView extends ImageView {

    private BlurDelegate blurDelegate;

    private int filterColor = Color.WHITE;
    private int transparentColor;

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            return;
        }

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.BlurView);

        try {
            // Stays -1 when the renderView attribute is absent, and the delegate receives that
            // value unchanged.
            int typedId = -1;
            for (int index =0; index < array.getIndexCount(); index ++) {
                int attr = array.getIndex(index);

                if (attr == R.styleable.BlurView_renderView) {
                    typedId = array.getResourceId(attr, -1);
                }
            }

            // The delegate is created between the two passes because the second pass calls
            // setBlurRadius on it, and the delegate needs the render view id when it is
            // constructed.
            this.blurDelegate = new BlurDelegate(this, typedId);

            for (int index =0; index < array.getIndexCount(); index ++) {
                int attr = array.getIndex(index);

                if (attr == R.styleable.BlurView_blurRadius) {
                    this.blurDelegate.setBlurRadius(array.getDimensionPixelSize(attr, 1));
                } else if (attr == R.styleable.BlurView_overlayColor) {
                    // If this attribute is not set, filterColor keeps its white default, so
                    // tinting is on unless the color is set to transparent.
                    this.filterColor = array.getColor(attr, getResources().getColor(android.R.color.transparent));
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            array.recycle();
        }

        // Used in dispatchDraw to skip the tint when the overlay color is transparent.
        transparentColor = getResources().getColor(android.R.color.transparent);
    }

    public void destroy() {
        // The delegate is null in edit mode because the constructor returns before creating it.
        if (blurDelegate != null) {
            blurDelegate.destroy();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        this.blurDelegate.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            return;
        }
        this.blurDelegate.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (isInEditMode()) {
            super.dispatchDraw(canvas);
            return;
        }

        // dispatchDraw runs twice per frame: once into the delegate's offscreen canvas to build
        // the blur, and once onto the real canvas to show it.
        if (blurDelegate.isOffscreenCanvas(canvas)) {
            // drawing into the delegate's offscreen canvas: compute the blur
            blurDelegate.applyBlur();

        } else {
            // draw the blurred buffer, tint it, then draw the view's own content on top
            blurDelegate.drawToCanvas(canvas);

            if (filterColor != transparentColor) {
                // SRC_ATOP tints only pixels that are already drawn, so transparent areas of the
                // blurred buffer stay transparent.
                canvas.drawColor(filterColor, PorterDuff.Mode.SRC_ATOP);
            }

            super.dispatchDraw(canvas);
        }
    }

    public void setBlurRadius(final int radius) {
        blurDelegate.setBlurRadius(radius);
        // The new radius takes effect only on the next draw, which invalidate schedules.
        invalidate();
    }

    public void setFilterColor(int filterColor) {
        this.filterColor = filterColor;
        invalidate();
    }
}
