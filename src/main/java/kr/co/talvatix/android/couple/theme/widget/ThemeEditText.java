/*
 * Gives an AppCompatEditText a ThemeWidgetHelpers that receives its drawable-state changes, wraps
 * its onDraw with before and after hooks, and takes a text color list through
 * setTextColorStateList. The helper is made at the end of each constructor, so it exists only once
 * the framework setup is done.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.support.v7.widget.AppCompatEditText;

/**
 * Edit text whose text color and background follow the theme.
 */
public class ThemeEditText extends AppCompatEditText {

    private ThemeWidgetHelpers helpers;

    public ThemeEditText(Context context) {
        this(context, null);
    }

    public ThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public void setTextColorStateList(ColorStateList color) {
        // The list is handed to the helper; this method itself never calls the view's own
        // setTextColor.
        helpers.setTextColor(color);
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
