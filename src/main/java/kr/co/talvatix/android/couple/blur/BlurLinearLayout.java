/*
 * Lays out children in a LinearLayout over a blurred backdrop supplied by a BlurRenderer, with an
 * optional tint. The constructors read the BlurView attributes and build the renderer, except in
 * the layout editor. The attach and detach callbacks are forwarded to the renderer. Each draw pass
 * then either asks the renderer to blur, when the canvas is the renderer's offscreen one, or
 * paints the renderer's output, the tint and the children.
 */
package kr.co.talvatix.android.couple.blur;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class BlurLinearLayout extends LinearLayout {
    private Logger logger = LoggerFactory.getLogger(BlurLinearLayout.class);

    /**
     * Built only outside edit mode, so it stays null in the layout editor; dispatchDraw,
     * shouldApplyBlur and destroy all check for that.
     */
    private BlurRenderer renderer;
    /**
     * A value of 0 means no tint is drawn.
     */
    private int tintColor = 0;
    /**
     * Set to true after a draw pass that ran applyBlur, and cleared by every invalidate call.
     */
    boolean blurApplied = false;

    public BlurLinearLayout( Context context )
    {
        super( context, null );
        applyAttributes( context, null );
    }

    public BlurLinearLayout( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        applyAttributes( context, attrs );
    }

    public BlurLinearLayout( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        applyAttributes( context, attrs );
    }

    @TargetApi( Build.VERSION_CODES.LOLLIPOP )
    public BlurLinearLayout( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes )
    {
        super( context, attrs, defStyleAttr, defStyleRes );
        applyAttributes( context, attrs );
    }

    private void applyAttributes( Context context, AttributeSet attrs )
    {
        // Index 1 is read as a resource id (default -1) for the renderer, index 0 as a pixel size
        // (default 1) for the blur radius, and index 2 as the tint colour (default 0); the finally
        // block recycles the array even if building the renderer throws.
        TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.BlurView );

        try {
            if ( !isInEditMode() ) {
                this.renderer = new BlurRenderer( this, a.getResourceId( 1, -1 ) );
                this.renderer.setBlurRadius( a.getDimensionPixelSize( 0, 1 ) );
            }
            this.tintColor = a.getColor( 2, 0 );
        } finally {
            a.recycle();
        }
    }

    public void destroy() {
        // When no renderer was built, as in edit mode, this does nothing.
        if( renderer != null ) {
            renderer.destroy();
        }
    }

    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Skipped in edit mode because applyAttributes builds no renderer there.
        if ( !isInEditMode() ) {
            this.renderer.onAttachedToWindow();
        }
    }

    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if ( !isInEditMode() ) {
            this.renderer.onDetachedFromWindow();
        }
    }

    public void setBlurRadius( int radius )
    {
        this.renderer.setBlurRadius(radius);
        // Redraws so the next pass uses the new radius; the invalidate override also clears
        // blurApplied.
        invalidate();
    }

    public void setBlurTintColor( int color )
    {
        this.tintColor = color;
        invalidate();
    }

    @Override
    public void invalidate() {
        // Every redraw request marks the blur as not yet applied for the coming pass.
        super.invalidate();
        blurApplied = false;
    }

    @Override
    protected void dispatchDraw( Canvas canvas )
    {
        if ( !isInEditMode() && this.renderer != null ) {
            // On the renderer's offscreen canvas the pass only triggers the blur and draws no
            // children into it.
            if ( shouldApplyBlur( canvas ) ) {
                this.renderer.applyBlur();
                blurApplied = true;
            } else {
                this.renderer.drawToCanvas( canvas );
                if ( this.tintColor != 0 ) {
                    // SRC_ATOP puts the tint only over pixels the renderer has already drawn,
                    // leaving transparent areas untouched, and the children are drawn after it, so
                    // they stay untinted.
                    canvas.drawColor( this.tintColor, PorterDuff.Mode.SRC_ATOP );
                }
                super.dispatchDraw( canvas );
            }
        } else {
            if ( this.tintColor != 0 ) {
                // Without a renderer the tint is a plain fill under the children.
                canvas.drawColor( this.tintColor );
            }
            super.dispatchDraw( canvas );
        }
    }

    protected boolean shouldApplyBlur( @Nullable Canvas canvas )
    {
        // Returns false for a null canvas or a missing renderer, so the normal drawing path runs
        // instead.
        return !isInEditMode() && ( canvas != null ) && ( this.renderer != null ) && this.renderer.isOffscreenCanvas( canvas );
    }
}
