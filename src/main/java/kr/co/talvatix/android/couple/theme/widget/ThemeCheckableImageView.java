/*
 * Creates theme helpers after the checkable image view is built, forwards drawable state changes
 * to them, and wraps onDraw in their before and after hooks.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import kr.co.talvatix.android.libs.ui.widget.CheckableImageView;

/**
 * Checkable image view whose background follows the theme.
 */
public class ThemeCheckableImageView extends CheckableImageView {

    private ThemeWidgetHelpers helpers;

    public ThemeCheckableImageView(Context context) {
        this(context, null);
    }

    public ThemeCheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Null while the super constructor runs.
        if (helpers != null) {
            // Gives the helpers the view's new drawable state to recolor by.
            helpers.drawableStateChanged();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        helpers.onBeforeDraw(canvas);
        super.onDraw(canvas);
        // Runs after the image is drawn, so helper output lies over it.
        helpers.onAfterDraw(canvas);
    }
}
