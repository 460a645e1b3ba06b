/*
 * Cuts the BlurLinearLayout output, meaning its blurred backdrop, tint and children, to the shape
 * of a mask drawable. The mask comes from the MaskView attributes or from setMask. The inherited
 * drawing goes into one offscreen layer, and the mask goes into a nested layer on top of it.
 * Restoring the layers composites them with transfer modes that keep or cut pixels by the mask's
 * alpha. Flags can invert the mask or mirror it left to right.
 */
package kr.co.talvatix.android.couple.blur;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import kr.co.talvatix.android.libs.R;

public class MaskBlurLinearLayout extends BlurLinearLayout {

    /**
     * Filled from the canvas clip on each draw rather than allocated every frame.
     */
    private final Rect clipBounds = new Rect(0, 0, 0, 0);

    private final RectF layerBounds = new RectF();
    private final Paint srcAtopPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint dstInPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint dstOutPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private Drawable mask;
    private boolean mirrorMask = false;

    private boolean invertMask = false;

    public MaskBlurLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = getContext().obtainStyledAttributes(
                attrs, R.styleable.MaskView);

        // Of the MaskView attributes, only index 0 is used, read as a drawable; all others are
        // skipped.
        for (int i = 0; i < array.getIndexCount(); i++) {
            int attr = array.getIndex(i);
            switch (attr) {
                case 0:
                    mask = array.getDrawable(attr);
                    break;
                default:
                    break;
            }
        }
        array.recycle();

        // These paints carry only a transfer mode, for use as layer paints in dispatchDraw.
        srcAtopPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        dstInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        dstOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public Drawable getMask() {
        return mask;
    }

    public boolean isMirrorMask() {
        return mirrorMask;
    }

    public boolean isInvertMask() {
        return invertMask;
    }

    public void setMask(Drawable mask, boolean invert, boolean mirror) {
        this.mask = mask;
        this.invertMask = invert;
        this.mirrorMask = mirror;
        // This goes through BlurLinearLayout.invalidate, which also clears its blurApplied flag.
        invalidate();
    }

    public void setMask(Drawable mask) {
        setMask(mask, false, false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null) {
            // With no mask this is exactly the parent's drawing, including its blur and tint
            // handling.
            super.dispatchDraw(canvas);
        } else {
            canvas.getClipBounds(clipBounds);
            layerBounds.set(clipBounds);

            // The mask is stretched to the clip area, so it scales with whatever region is being
            // redrawn.
            mask.setBounds(clipBounds);

            // SRC_ATOP on restore confines the layer to pixels that already exist on the canvas
            // beneath.
            canvas.saveLayer(layerBounds, srcAtopPaint, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);

            // DST_IN leaves the content only under opaque mask pixels, while DST_OUT cuts it out
            // there instead.
            canvas.saveLayer(layerBounds, invertMask ? dstOutPaint : dstInPaint, Canvas.ALL_SAVE_FLAG);
            if (mirrorMask) {
                // Mirrors the mask across the clip width: for a width of 300, a mask point at x =
                // 30 ends up at 270 (assuming the clip starts at 0).
                canvas.translate(clipBounds.right - clipBounds.left, 0);
                canvas.scale(-1, 1);
            }
            mask.draw(canvas);
            // The mask layer must be restored first so it is merged into the content layer before
            // that layer reaches the canvas.
            canvas.restore();
            canvas.restore();
        }
    }

}
