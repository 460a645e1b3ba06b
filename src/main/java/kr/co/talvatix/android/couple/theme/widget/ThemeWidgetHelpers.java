/*
 * Collects the theme-tint helpers of one view in a list and passes every drawable-state change and
 * draw pass to them in the order they were added. The text color, background and foreground
 * helpers are each created at most once, on the first call that needs them, and then appended; add
 * appends any other helper. The constructor reads the view's CoupleThemeWidget attributes and may
 * create the text color and background helpers right away. The owning view must forward
 * drawableStateChanged, onBeforeDraw and onAfterDraw for the helpers to take effect.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.ThemeUtils;
import kr.co.talvatix.android.couple.theme.helper.BackgroundTintHelper;
import kr.co.talvatix.android.couple.theme.helper.ForegroundTintHelper;
import kr.co.talvatix.android.couple.theme.helper.TextColorHelper;
import kr.co.talvatix.android.couple.theme.helper.ThemeTintable;

/**
 * The themed parts of one view: text color and background from the CoupleThemeWidget attributes,
 * and those the setters add (foreground, background tint, text color).
 */
final class ThemeWidgetHelpers {

    private final View view;
    /**
     * Insertion order is the order in which helpers are notified and drawn; nothing here removes a
     * helper.
     */
    private final List<ThemeTintable> helpers = new ArrayList<>();
    private BackgroundTintHelper backgroundHelper;
    private ForegroundTintHelper foregroundHelper;
    private TextColorHelper textColorHelper;

    ThemeWidgetHelpers(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // With null attributes, as the one-argument view constructor passes, no helper is created
        // here.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoupleThemeWidget);
            try {
                // Text color is applied only to a TextView because setTextColor casts the view.
                if (a.hasValue(0) && view instanceof TextView) {
                    setTextColor(a.getColorStateList(0));
                }
                if (a.hasValue(1)) {
                    setBackgroundTint(a.getColorStateList(1));
                }
            } finally {
                // Recycled in finally so the typed array is given back even when a setter throws.
                a.recycle();
            }
        }
    }

    void add(ThemeTintable helper) {
        helpers.add(helper);
    }

    void setTextColor(ColorStateList color) {
        if (textColorHelper == null) {
            // Precondition: the view must be a TextView, or this cast throws ClassCastException.
            helpers.add(textColorHelper = new TextColorHelper(ThemeUtils.getThemeManager(view), (TextView) view, null));
        }
        textColorHelper.setColorStateList(color);
    }

    void setBackgroundTint(ColorStateList tint) {
        background().setTintList(tint);
    }

    void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        background().setTintMode(tintMode);
    }

    /**
     * Does nothing when no background tint or tint mode was ever set, so background changes on an
     * untinted view create no helper.
     */
    void resetBackground() {
        if (backgroundHelper != null) {
            backgroundHelper.reset();
        }
    }

    void setForeground(Drawable foreground) {
        if (foregroundHelper == null) {
            helpers.add(foregroundHelper = new ForegroundTintHelper(ThemeUtils.getThemeManager(view), view, null, null, null));
        }
        foregroundHelper.setForeground(foreground);
    }

    /**
     * Shared by both tint setters so the tint list and the tint mode go to the same single helper.
     */
    private BackgroundTintHelper background() {
        if (backgroundHelper == null) {
            helpers.add(backgroundHelper = new BackgroundTintHelper(ThemeUtils.getThemeManager(view), view, null, null));
        }
        return backgroundHelper;
    }

    void drawableStateChanged() {
        for (ThemeTintable helper : helpers) {
            helper.drawableStateChanged();
        }
    }

    void onBeforeDraw(Canvas canvas) {
        for (ThemeTintable helper : helpers) {
            helper.onBeforeDraw(canvas);
        }
    }

    void onAfterDraw(Canvas canvas) {
        for (ThemeTintable helper : helpers) {
            helper.onAfterDraw(canvas);
        }
    }
}
