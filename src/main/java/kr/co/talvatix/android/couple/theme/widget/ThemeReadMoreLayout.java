/*
 * Gives the read-more layout a themed background color and a themed tint on its background
 * drawable. Both come from color state lists supplied by the CoupleThemeWidget attributes or the
 * two setters. On each drawableStateChanged and after each setter, updateColors looks up the
 * current state's color in CoupleThemeManager. It uses the list's default color when that lookup
 * is null and changes nothing when both are null. Per target, a cached int and applied flag
 * prevent re-setting the same color.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.widget.ReadMoreLayout;

public class ThemeReadMoreLayout extends ReadMoreLayout {

    /**
     * Background list, last color set and whether one was; without the flag a theme color of 0
     * would match the int's starting 0 and be skipped.
     */
    private ColorStateList backgroundColorStateList;
    private int backgroundColor;
    private boolean backgroundColorApplied;

    /**
     * Same triple for the tint on the background drawable.
     */
    private ColorStateList backgroundColorFilterStateList;
    private int backgroundColorFilter;
    private boolean backgroundColorFilterApplied;

    public ThemeReadMoreLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleAttributes(context, attrs);
    }

    public ThemeReadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
    }

    public ThemeReadMoreLayout(Context context) {
        super(context);
        readStyleAttributes(context, null);
    }

    /**
     * A null AttributeSet, as from the single-argument constructor, leaves both lists null; colors
     * are only read here, applied later.
     */
    private void readStyleAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoupleThemeWidget);
            try {
                // Positions 1 and 2 in the CoupleThemeWidget styleable array hold the background
                // and tint lists; unset attributes give null.
                backgroundColorStateList = a.getColorStateList(1);
                backgroundColorFilterStateList = a.getColorStateList(2);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        updateColors();
    }


    private void updateColors() {


        if (backgroundColorStateList != null) {
            // When no state in the list matches, -1 comes back and is looked up like any color.
            int targetColor = backgroundColorStateList.getColorForState(getDrawableState(), -1);
            Integer newBackgroundColor = CoupleThemeManager.getInstance().getThemeColor(targetColor);
            Integer newFallbackBackgroundColor = CoupleThemeManager.getInstance().getThemeColor(backgroundColorStateList.getDefaultColor());
            if (newBackgroundColor != null) {
                // The first color is always applied; afterwards the check skips redundant setter
                // calls on every state change.
                if (!backgroundColorApplied || backgroundColor != newBackgroundColor) {
                    backgroundColor = newBackgroundColor;
                    backgroundColorApplied = true;
                    setBackgroundColor(backgroundColor);
                }
            } else if (newFallbackBackgroundColor != null && (!backgroundColorApplied || backgroundColor != newFallbackBackgroundColor)) {
                backgroundColor = newFallbackBackgroundColor;
                backgroundColorApplied = true;
                setBackgroundColor(backgroundColor);
            }
        }

        // Comes after the background block so a newly set background color is what gets tinted;
        // with no background, nothing is cached and the tint is tried again on the next state
        // change.
        if (backgroundColorFilterStateList != null && getBackground() != null) {
            int targetColor = backgroundColorFilterStateList.getColorForState(getDrawableState(), -1);
            Integer newBackgroundColorFilter = CoupleThemeManager.getInstance().getThemeColor(targetColor);
            Integer newFallbackBackgroundColorFilter = CoupleThemeManager.getInstance().getThemeColor(backgroundColorFilterStateList.getDefaultColor());
            if (newBackgroundColorFilter != null) { // 테마로 지정된 색상이 있으면 최우선...
                if (!backgroundColorFilterApplied || backgroundColorFilter != newBackgroundColorFilter) {
                    backgroundColorFilter = newBackgroundColorFilter;
                    backgroundColorFilterApplied = true;
                    // SRC_IN keeps the drawable's alpha and replaces its color with the theme
                    // color.
                    getBackground().setColorFilter(backgroundColorFilter, PorterDuff.Mode.SRC_IN);
                }
            } else if (newFallbackBackgroundColorFilter != null && (!backgroundColorFilterApplied || backgroundColorFilter != newFallbackBackgroundColorFilter)) {
                backgroundColorFilter = newFallbackBackgroundColorFilter;
                backgroundColorFilterApplied = true;
                getBackground().setColorFilter(backgroundColorFilter, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Replacing a list keeps the cached colors, so an unchanged result makes no call, and a null
     * list leaves the last color applied.
     */
    public void setBackgroundColorStateList(ColorStateList backgroundColorStateList) {
        this.backgroundColorStateList = backgroundColorStateList;
        updateColors();
    }

    public void setBackgroundColorFilterStateList(ColorStateList backgroundColorFilterStateList) {
        this.backgroundColorFilterStateList = backgroundColorFilterStateList;
        updateColors();
    }


}
