/*
 * Clips whatever BlurImageView draws to the shape of a mask drawable, taken from the MaskView
 * attributes or from setMask. The inherited content is drawn into one layer, and the mask is drawn
 * into a nested layer. When each layer is restored, its paint's transfer mode combines it with
 * what lies below. The mask can be inverted, or mirrored horizontally.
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

public class MaskBlurImageView extends BlurImageView {

    /**
     * Reused on every draw so no rectangle is allocated per frame.
     */
    private final Rect clipBounds = new Rect(0, 0, 0, 0);

    private final RectF layerBounds = new RectF();
    private final Paint srcAtopPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint dstInPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint dstOutPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private Drawable mask;
    private boolean mirrorMask = false;

    private boolean invertMask = false;

    public MaskBlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = getContext().obtainStyledAttributes(
                attrs, R.styleable.MaskView);

        // Only attribute index 0 is read, as the mask drawable; any other index is ignored.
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

        // The transfer modes are fixed once here and chosen between at draw time.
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
        // Redraws so the new mask and flags apply on the next pass.
        invalidate();
    }

    public void setMask(Drawable mask) {
        setMask(mask, false, false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null) {
            super.dispatchDraw(canvas);
        } else {
            canvas.getClipBounds(clipBounds);
            // Both layers and the mask use the current clip area, so nothing outside it is
            // composited.
            layerBounds.set(clipBounds);

            mask.setBounds(clipBounds);

            // When restored, this layer is merged with SRC_ATOP, so it only shows where the canvas
            // below already has pixels.
            canvas.saveLayer(layerBounds, srcAtopPaint, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);

            // DST_IN keeps the content where the mask is opaque; DST_OUT keeps it where the mask
            // is transparent.
            canvas.saveLayer(layerBounds, invertMask ? dstOutPaint : dstInPaint, Canvas.ALL_SAVE_FLAG);
            if (mirrorMask) {
                // Flips the mask horizontally across the clip width: with a width of 200, a mask
                // pixel at x = 50 lands at 150 (assuming the clip starts at 0).
                canvas.translate(clipBounds.right - clipBounds.left, 0);
                canvas.scale(-1, 1);
            }
            mask.draw(canvas);
            // The first restore merges the mask layer into the content layer, and the second
            // merges the masked result onto the canvas; swapping them would break the masking.
            canvas.restore();
            canvas.restore();
        }
    }

}
