/*
 * A RelativeLayout whose children are cut by a mask Drawable when they are drawn. The mask and its
 * invert and mirror flags come from XML attributes or from setMask. dispatchDraw draws the
 * children into one offscreen layer and the mask into a second layer above it. Popping the layers
 * blends them so that the children stay only where the mask is opaque, or, when inverted, only
 * where it is not. With no mask, or when the base class asks for a plain draw, the children are
 * drawn as usual.
 */
package kr.co.talvatix.android.couple.blur;

import android.annotation.TargetApi;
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

import kr.co.talvatix.android.libs.ViewStyleables;

public class MaskedBlurRelativeLayout extends BaseRelativeLayout {

    /**
     * Null means no masking: dispatchDraw then falls straight through to the normal drawing.
     */
    private Drawable mask = null;
    private boolean mirrorMask = false;
    private boolean invertMask = false;

    /**
     * These are reused on every draw instead of being created inside dispatchDraw.
     */
    private final Rect clipBounds = new Rect(0, 0, 0, 0);
    private final RectF maskBounds = new RectF();

    /**
     * maskPaint composites the children's layer onto the canvas. dstInPaint keeps the children
     * where the mask has alpha. dstOutPaint removes them there.
     */
    private final Paint maskPaint = new Paint();
    private final Paint dstInPaint = new Paint();
    private final Paint dstOutPaint = new Paint();

    /**
     * Each constructor sets the three transfer modes before reading attributes, so the paints are
     * ready before the first draw.
     */
    public MaskedBlurRelativeLayout(Context context) {
        super(context, null);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        this.dstInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.dstOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.loadAttributes(context, null);
    }

    public MaskedBlurRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        this.dstInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.dstOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.loadAttributes(context, attributeSet);
    }

    public MaskedBlurRelativeLayout(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        this.dstInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.dstOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.loadAttributes(context, attributeSet);
    }

    @TargetApi(value = 21)
    public MaskedBlurRelativeLayout(Context context, AttributeSet attributeSet, int defaultStyle, int defaultStyleResource) {
        super(context, attributeSet, defaultStyle, defaultStyleResource);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        this.dstInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.dstOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.loadAttributes(context, attributeSet);
    }

    private void loadAttributes(Context context, AttributeSet attributeSet) {
        // Indices 0, 1 and 2 of the MaskView styleable hold invert, mask and mirror. The array is
        // recycled in finally, even if a read throws.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ViewStyleables.Styleable.MaskView);
        try {
            this.mask = typedArray.getDrawable(1);
            this.mirrorMask = typedArray.getBoolean(2, false);
            this.invertMask = typedArray.getBoolean(0, false);
        } finally {
            typedArray.recycle();
        }
    }

    public Drawable getMask() {
        return this.mask;
    }

    public boolean isMirrorMask() {
        return this.mirrorMask;
    }

    public boolean isInvertMask() {
        return this.invertMask;
    }

    public void setMask(Drawable maskDrawable, boolean inverted, boolean mirrored) {
        this.mask = maskDrawable;
        this.invertMask = inverted;
        this.mirrorMask = mirrored;
        // Invalidating makes the next draw use the new mask and flags.
        this.invalidate();
    }

    public void setMask(Drawable maskDrawable) {
        this.setMask(maskDrawable, false, false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The base layout decides whether this canvas is drawn without the mask
        if (shouldDrawPlain(canvas) || this.mask == null) {
            super.dispatchDraw(canvas);
            return;
        }

        // The current clip rectangle sets the bounds of both layers and of the mask, so the mask
        // is stretched over the visible area.
        canvas.getClipBounds(this.clipBounds);
        this.maskBounds.set(this.clipBounds);
        this.mask.setBounds(this.clipBounds);

        // Opens the first layer, which receives the children; it blends onto the canvas through
        // maskPaint when it is restored.
        canvas.saveLayer(this.maskBounds, this.maskPaint, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

        super.dispatchDraw(canvas);

        // Opens the second layer, which receives only the mask. On restore it is blended into the
        // children's layer with DST_OUT if inverted, otherwise with DST_IN.
        canvas.saveLayer(this.maskBounds, this.invertMask ? this.dstOutPaint : this.dstInPaint, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

        if (this.mirrorMask) {
            // Mirrors horizontally: moving by the clip width and then scaling x by -1 sends x to
            // width - x. With a clip of 0..200, a point drawn at x=50 lands at 150.
            canvas.translate(this.clipBounds.right - this.clipBounds.left, 0F);
            canvas.scale(-1F, 1F);
        }

        this.mask.draw(canvas);

        // Restores in reverse order. The first call blends the mask into the children; the second
        // composites that result onto the canvas.
        canvas.restore();
        canvas.restore();
    }

}
