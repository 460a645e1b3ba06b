/*
 * Recolors a text view from theme colors for three targets: text, background, and a tint on the
 * background drawable. Each target has a color state list, read from the CoupleThemeWidget
 * attributes or passed to a setter. updateColors maps the color for the current drawable state
 * through CoupleThemeManager and falls back to the list's default color; when both map to null,
 * that target is left alone. It runs on every drawableStateChanged and after each setter. A cached
 * int plus an applied flag per target skips setter calls when the resolved color has not changed.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.libs.ui.widget.AspectTextView;

public class ThemeAspectTextView extends AspectTextView {

    /**
     * Text color list, last color passed to setTextColor, and whether one has been passed yet; the
     * flag matters because the int starts at 0, so a theme color of 0 would otherwise never be
     * applied.
     */
    private ColorStateList textColorStateList;
    private int textColor;
    private boolean textColorApplied;

    /**
     * Same triple for the background color, kept apart so each target changes on its own.
     */
    private ColorStateList backgroundColorStateList;
    private int backgroundColor;
    private boolean backgroundColorApplied;

    /**
     * Same triple for the tint put on the current background drawable.
     */
    private ColorStateList backgroundColorFilterStateList;
    private int backgroundColorFilter;
    private boolean backgroundColorFilterApplied;

    public ThemeAspectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
    }

    public ThemeAspectTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleAttributes(context, attrs);
    }

    public ThemeAspectTextView(Context context) {
        super(context);
        readStyleAttributes(context, null);
    }

    /**
     * Lists come only from XML inflation; the no-argument constructor leaves all three null until
     * a setter supplies one, and nothing is applied here, only read.
     */
    private void readStyleAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // 스타일 속성을 이용하여 색상을 가져옴
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoupleThemeWidget);
            try {
                // Indices 0, 1 and 2 are positions in the CoupleThemeWidget styleable array; an
                // attribute that is not set yields null and turns that target off.
                textColorStateList = a.getColorStateList(0);
                backgroundColorStateList = a.getColorStateList(1);
                backgroundColorFilterStateList = a.getColorStateList(2);
            } finally {
                // In finally so the TypedArray is recycled even when a read throws.
                a.recycle();
            }
        }
    }

    @Override
    protected void drawableStateChanged() {
        // Runs on each press, focus or selection change, which is what lets the state lists take
        // effect.
        super.drawableStateChanged();
        updateColors();
    }

    private void updateColors() {

        if (textColorStateList != null) {
            // getColorForState gives -1 when no state in the list matches; that -1 is then mapped
            // like any other color.
            int targetColor = textColorStateList.getColorForState(getDrawableState(), -1);
            Integer newTextColor = CoupleThemeManager.getInstance().getThemeColor(targetColor);
            // The default's mapping is computed every time so it is ready as the fallback below.
            Integer newFallbackTextColor = CoupleThemeManager.getInstance().getThemeColor(textColorStateList.getDefaultColor());
            // The comparisons below unbox the Integer, so the cached int is compared by value.
            if (newTextColor != null) {
                // The first color is always applied; afterwards the check skips redundant setter
                // calls on every state change.
                if (!textColorApplied || textColor != newTextColor) {
                    textColor = newTextColor;
                    textColorApplied = true;
                    setTextColor(textColor);
                }
            } else if (newFallbackTextColor != null && (!textColorApplied || textColor != newFallbackTextColor)) {
                textColor = newFallbackTextColor;
                textColorApplied = true;
                setTextColor(textColor);
            }
        }

        if (backgroundColorStateList != null) {
            int targetColor = backgroundColorStateList.getColorForState(getDrawableState(), -1);
            Integer newBackgroundColor = CoupleThemeManager.getInstance().getThemeColor(targetColor);
            Integer newFallbackBackgroundColor = CoupleThemeManager.getInstance().getThemeColor(backgroundColorStateList.getDefaultColor());
            if (newBackgroundColor != null) {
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

        // Placed after the background block so the tint lands on the drawable setBackgroundColor
        // may have just set; with no background the tint is skipped and not cached, so a later
        // state change tries again.
        if (backgroundColorFilterStateList != null && getBackground() != null) {
            int targetColor = backgroundColorFilterStateList.getColorForState(getDrawableState(), -1);
            Integer newBackgroundColorFilter = CoupleThemeManager.getInstance().getThemeColor(targetColor);
            Integer newFallbackBackgroundColorFilter = CoupleThemeManager.getInstance().getThemeColor(backgroundColorFilterStateList.getDefaultColor());
            if (newBackgroundColorFilter != null) { // 테마로 지정된 색상이 있으면 최우선...
                if (!backgroundColorFilterApplied || backgroundColorFilter != newBackgroundColorFilter) {
                    backgroundColorFilter = newBackgroundColorFilter;
                    backgroundColorFilterApplied = true;
                    // SRC_IN keeps the drawable's alpha shape and fills it with the theme color.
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
     * Each setter swaps one list and re-resolves all three targets; cached colors and flags are
     * kept, so an equal resolved color makes no call, and a null list leaves the last color in
     * place.
     */
    public void setTextColorStateList(ColorStateList textColorStateList) {
        this.textColorStateList = textColorStateList;
        updateColors();
    }

    public void setBackgroundColorStateList(ColorStateList backgroundColorStateList) {
        this.backgroundColorStateList = backgroundColorStateList;
        updateColors();
    }

    public void setBackgroundColorFilterStateList(ColorStateList backgroundColorFilterStateList) {
        this.backgroundColorFilterStateList = backgroundColorFilterStateList;
        updateColors();
    }
}
