/*
 * Combines theme hooks with an optional fixed aspect ratio for a FrameLayout. A ThemeWidgetHelpers
 * built in each constructor gets the drawable-state changes, the background tint and the
 * foreground, and it is reset after any background replacement. draw() wraps the full framework
 * draw in its before and after hooks. When the ratio is above zero, onMeasure measures twice so
 * the height follows the width.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose background and foreground follow the theme. A positive aspect ratio (height / width)
 * sets the height from the measured width.
 */
public class ThemeFrameLayout extends FrameLayout {

    private ThemeWidgetHelpers helpers;
    /**
     * Height divided by width; 0, the default, or any negative value leaves measuring alone.
     */
    private float aspectRatio;

    public ThemeFrameLayout(Context context) {
        this(context, null);
    }

    public ThemeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public void setThemeBackgroundTint(ColorStateList tint) {
        helpers.setBackgroundTint(tint);
    }

    public void setThemeBackgroundDrawable(Drawable background) {
        // The view's background is replaced first and only then is the helper reset, so the reset
        // comes after the new background is in place; the resource and color setters below keep
        // the same order.
        setBackgroundDrawable(background);
        helpers.resetBackground();
    }

    public void setThemeBackgroundResource(int resId) {
        setBackgroundResource(resId);
        helpers.resetBackground();
    }

    public void setThemeBackgroundColor(int color) {
        setBackgroundColor(color);
        helpers.resetBackground();
    }

    public void setThemeForeground(Drawable foreground) {
        helpers.setForeground(foreground);
    }

    public void setThemeForeground(int resId) {
        helpers.setForeground(getResources().getDrawable(resId));
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setThemeAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (aspectRatio > 0) {
            // In the second pass the width spec is unchanged and the height is forced to the first
            // pass's width times the ratio, truncated: width 301 at ratio 0.5 gives 150.5, so the
            // height is 150.
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() * aspectRatio), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Null while the super constructor runs.
        if (helpers != null) {
            helpers.drawableStateChanged();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        helpers.onBeforeDraw(canvas);
        super.draw(canvas);
        helpers.onAfterDraw(canvas);
    }
}
