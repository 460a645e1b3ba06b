/*
 * Creates its theme helpers after the AppCompat base is built and passes each drawable state
 * change on to them. It also surrounds onDraw with the helpers' before and after hooks.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.support.v7.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete text view whose text color and background follow the theme.
 */
public class ThemeAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private ThemeWidgetHelpers helpers;

    public ThemeAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public ThemeAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Null while the super constructor runs.
        if (helpers != null) {
            // Lets the helpers recolor for the new state, such as pressed or focused.
            helpers.drawableStateChanged();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        helpers.onBeforeDraw(canvas);
        super.onDraw(canvas);
        // Runs after the text is drawn, and the background is drawn before onDraw, so helper
        // output lies over both.
        helpers.onAfterDraw(canvas);
    }
}
