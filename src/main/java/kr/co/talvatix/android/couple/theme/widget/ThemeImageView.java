/*
 * Themes an AppCompatImageView through a ThemeWidgetHelpers and, on first use of any tint setter,
 * an extra ImageTintHelper that is added to the same helper set. Background tint, foreground,
 * drawable-state changes and the before and after hooks around onDraw go to the shared helpers.
 * Image tint and tint mode go to the tint helper, which is reset whenever the image is replaced
 * through the theme setters. A positive aspect ratio makes onMeasure run twice so the height
 * follows the width.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.theme.ThemeUtils;
import kr.co.talvatix.android.couple.theme.helper.ImageTintHelper;

/**
 * Image view whose image tint, background and foreground follow the theme. A positive aspect
 * ratio (height / width) sets the height from the measured width.
 */
public class ThemeImageView extends AppCompatImageView {

    private ThemeWidgetHelpers helpers;
    /**
     * Null until a tint setter first runs; while it is null, the image setters below skip the
     * reset.
     */
    private ImageTintHelper imageTintHelper;
    private float aspectRatio;

    public ThemeImageView(Context context) {
        this(context, null);
    }

    public ThemeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    private ImageTintHelper imageTint() {
        if (imageTintHelper == null) {
            // Created at most once and passed to helpers.add; every later call returns the same
            // instance.
            helpers.add(imageTintHelper = new ImageTintHelper(ThemeUtils.getThemeManager(this), this, null, null));
        }
        return imageTintHelper;
    }

    public void setThemeTint(ColorStateList tint) {
        imageTint().setTintList(tint);
    }

    /**
     * Tints the image with the filter color (see CoupleThemeManager.toFilterColor).
     */
    public void setFilterColor(ColorStateList filterColor) {
        // Uses the same setTintList as setThemeTint, so whichever of the two runs last decides the
        // tint.
        imageTint().setTintList(filterColor);
    }

    public void setThemeTintMode(PorterDuff.Mode tintMode) {
        imageTint().setTintMode(tintMode);
    }

    public void setThemeImageResource(int resId) {
        setImageResource(resId);
        // The image is swapped before the reset, so the tint helper is reset with the new drawable
        // already set. If no tint was ever set, there is no helper and nothing to reset.
        if (imageTintHelper != null) {
            imageTintHelper.reset();
        }
    }

    public void setThemeImageDrawable(Drawable drawable) {
        setImageDrawable(drawable);
        if (imageTintHelper != null) {
            imageTintHelper.reset();
        }
    }

    public void setThemeBackgroundTint(ColorStateList tint) {
        helpers.setBackgroundTint(tint);
    }

    public void setThemeForeground(Drawable foreground) {
        helpers.setForeground(foreground);
    }

    public void setThemeForeground(int resId) {
        helpers.setForeground(getResources().getDrawable(resId));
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
            // The height becomes the measured width times the ratio, cut to an int: width 200 at
            // ratio 1.5 gives exactly 300.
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
    protected void onDraw(Canvas canvas) {
        helpers.onBeforeDraw(canvas);
        super.onDraw(canvas);
        helpers.onAfterDraw(canvas);
    }
}
