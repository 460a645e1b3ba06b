/*
 * Puts a CoupleDraweeView under theme control. Every constructor builds a ThemeWidgetHelpers
 * around the view, and state changes are forwarded to it. onDraw runs the helper's before hook,
 * then the normal image drawing, then its after hook. A foreground set here is handed to the
 * helper, not to the view itself.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * Drawee view whose background and foreground follow the theme.
 */
public class ThemeDraweeView extends CoupleDraweeView {

    private ThemeWidgetHelpers helpers;

    public ThemeDraweeView(Context context) {
        // The cast picks the AttributeSet constructor, because a bare null would match the
        // GenericDraweeHierarchy one too and would not compile.
        this(context, (AttributeSet) null);
    }

    public ThemeDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        // A view built from a hierarchy has no XML attributes, so the helper gets null for them.
        helpers = new ThemeWidgetHelpers(this, context, null);
    }

    public void setThemeForeground(Drawable foreground) {
        helpers.setForeground(foreground);
    }

    public void setThemeForeground(int resId) {
        // getDrawable throws Resources.NotFoundException for an unknown id.
        helpers.setForeground(getResources().getDrawable(resId));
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
