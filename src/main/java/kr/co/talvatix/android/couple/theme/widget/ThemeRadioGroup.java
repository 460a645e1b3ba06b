/*
 * Makes a RadioGroup themable. A ThemeWidgetHelpers is created after the parent constructor,
 * drawable-state changes are forwarded to it, and draw() is wrapped by the helper's before and
 * after hooks. Only the two-argument constructor builds the helper directly; the one-argument form
 * reaches it by passing null attributes.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * RadioGroup whose background follows the theme.
 */
public class ThemeRadioGroup extends RadioGroup {

    private ThemeWidgetHelpers helpers;

    public ThemeRadioGroup(Context context) {
        this(context, null);
    }

    public ThemeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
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
