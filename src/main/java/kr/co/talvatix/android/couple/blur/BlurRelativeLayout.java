/*
 * Lays out children in a RelativeLayout over a blurred backdrop from a BlurRenderer, with an
 * optional tint colour. Construction reads the BlurView attributes and creates the renderer unless
 * the view is in the layout editor. The window attach and detach events are passed to the
 * renderer. In dispatchDraw a canvas recognised as the renderer's offscreen one triggers the blur.
 * Any other canvas gets the renderer's image, then the tint, then the children.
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
import android.widget.RelativeLayout;

import kr.co.talvatix.android.couple.R;

public class BlurRelativeLayout extends RelativeLayout {

    /**
     * Left null in edit mode; dispatchDraw, shouldApplyBlur and destroy test for null before using
     * it.
     */
    private BlurRenderer renderer;
    /**
     * Zero disables the tint in both drawing paths.
     */
    private int tintColor = 0;

    public BlurRelativeLayout( Context context )
    {
        super( context, null );
        applyAttributes( context, null );
    }

    public BlurRelativeLayout( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        applyAttributes( context, attrs );
    }

    public BlurRelativeLayout( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        applyAttributes( context, attrs );
    }

    @TargetApi( Build.VERSION_CODES.LOLLIPOP )
    public BlurRelativeLayout( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes )
    {
        super( context, attrs, defStyleAttr, defStyleRes );
        applyAttributes( context, attrs );
    }

    private void applyAttributes( Context context, AttributeSet attrs )
    {
        // Index 0 becomes the blur radius in pixels (default 1), index 1 a resource id given to
        // the renderer (default -1), and index 2 the tint colour (default 0); the array is
        // recycled in finally even when a read throws.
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
        // No renderer exists in edit mode, so nothing is released there.
        if( renderer != null ) {
            renderer.destroy();
        }
    }

    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The renderer is only built outside edit mode, hence the same check here and on detach.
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
        this.renderer.setBlurRadius( radius );
        // Requests a redraw so the new radius takes effect on the next pass.
        invalidate();
    }

    public void setBlurTintColor( int color )
    {
        this.tintColor = color;
        invalidate();
    }

    @Override
    protected void dispatchDraw( Canvas canvas )
    {
        if ( !isInEditMode() && this.renderer != null ) {
            // The offscreen pass only runs the blur; the children are not drawn into that canvas.
            if ( shouldApplyBlur( canvas ) ) {
                this.renderer.applyBlur();
            } else {
                this.renderer.drawToCanvas( canvas );
                if ( this.tintColor != 0 ) {
                    // SRC_ATOP limits the tint to pixels the blurred image already covers, and the
                    // children are drawn afterwards, so they are not tinted.
                    canvas.drawColor( this.tintColor, PorterDuff.Mode.SRC_ATOP );
                }
                super.dispatchDraw( canvas );
            }
        } else {
            if ( this.tintColor != 0 ) {
                // In edit mode or without a renderer, the tint is a normal fill beneath the
                // children.
                canvas.drawColor( this.tintColor );
            }
            super.dispatchDraw( canvas );
        }
    }

    protected boolean shouldApplyBlur( @Nullable Canvas canvas )
    {
        // A null canvas or renderer yields false, which sends dispatchDraw down its normal path.
        return !isInEditMode() && ( canvas != null ) && ( this.renderer != null ) && this.renderer.isOffscreenCanvas( canvas );
    }
}
