/*
 * Themes a ListView's divider and scroll cache color hint from color state lists that come from
 * the CoupleThemeWidget attributes or the setters. At construction, each list's default theme
 * color is applied at once, so the divider and hint are themed before any state change. After
 * that, drawableStateChanged and the setters re-resolve the current state's color through
 * CoupleThemeManager. When that color has no mapping, they fall back to the list's default color.
 * A call is skipped when the cached value already matches.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ListView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;

public class ThemeListView extends ListView {


    private ColorStateList backgroundColorStateList;

    /**
     * Divider list, last divider color set, and whether one has been set; the flag lets a color of
     * 0 be applied the first time, since the int also starts at 0.
     */
    private ColorStateList dividerColorStateList;
    private int dividerColor;
    private boolean dividerColorApplied;

    /**
     * Same triple for the cache color hint.
     */
    private ColorStateList cacheColorStateList;
    private int cacheColor;
    private boolean cacheColorApplied;

    public ThemeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleAttributes(context, attrs);
    }

    public ThemeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
    }

    public ThemeListView(Context context) {
        super(context);
        readStyleAttributes(context, null);
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoupleThemeWidget);
            try {
                backgroundColorStateList = a.getColorStateList(1);

                // Indices 4 and 5 are the divider and cache positions in the CoupleThemeWidget
                // styleable array; a missing attribute leaves its list null.
                dividerColorStateList = a.getColorStateList(4);
                cacheColorStateList = a.getColorStateList(5);
            } finally {
                a.recycle();
            }
        }

        // Uses the default color rather than a state color and sets the applied flag, so a later
        // updateColors that resolves the same color makes no call.
        if (dividerColorStateList != null) {
            Integer targetColor = CoupleThemeManager.getInstance().getThemeColor(dividerColorStateList.getDefaultColor());
            if(targetColor != null) {
                // setDivider resets the divider height from the new drawable's intrinsic height,
                // which a ColorDrawable lacks, so the current height is saved and restored around
                // it.
                int cur = getDividerHeight();
                dividerColor = targetColor;
                dividerColorApplied = true;
                setDivider(new ColorDrawable(dividerColor));
                setDividerHeight(cur);
            }
        }
        if (cacheColorStateList != null) {
            Integer targetColor = CoupleThemeManager.getInstance().getThemeColor(cacheColorStateList.getDefaultColor());
            if(targetColor != null) {
                cacheColor = targetColor;
                cacheColorApplied = true;
                // The hint tells ListView which solid color sits behind its rows, so it follows
                // the theme like the divider.
                setCacheColorHint(cacheColor);

            }
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        updateColors();
    }

    private void updateColors() {

        if (dividerColorStateList != null) {
            // -1 comes back when no listed state matches; the default's mapping is computed
            // alongside for the fallback branch.
            int targetColor = dividerColorStateList.getColorForState(getDrawableState(), -1);
            Integer newDividerColor = CoupleThemeManager.getInstance().getThemeColor(targetColor);
            Integer newFallbackDividerColor = CoupleThemeManager.getInstance().getThemeColor(dividerColorStateList.getDefaultColor());
            if(newDividerColor != null) {
                if(!dividerColorApplied || dividerColor != newDividerColor) {
                    // Height saved and restored for the same reason as at construction.
                    int cur = getDividerHeight();
                    dividerColor = newDividerColor;
                    dividerColorApplied = true;
                    setDivider(new ColorDrawable(dividerColor));
                    setDividerHeight(cur);
                }
            } else if(newFallbackDividerColor != null && (!dividerColorApplied || dividerColor != newFallbackDividerColor)) {
                int cur = getDividerHeight();
                dividerColor = newFallbackDividerColor;
                dividerColorApplied = true;
                setDivider(new ColorDrawable(dividerColor));
                setDividerHeight(cur);
            }
        }

        if (cacheColorStateList != null) {
            int targetColor = cacheColorStateList.getColorForState(getDrawableState(), -1);
            Integer newCacheColor = CoupleThemeManager.getInstance().getThemeColor(targetColor);
            Integer newFallbackCacheColor = CoupleThemeManager.getInstance().getThemeColor(cacheColorStateList.getDefaultColor());
            if(newCacheColor != null) {
                if(!cacheColorApplied || cacheColor != newCacheColor) {
                    cacheColor = newCacheColor;
                    cacheColorApplied = true;
                    setCacheColorHint(cacheColor);
                }
            } else if(newFallbackCacheColor != null && (!cacheColorApplied || cacheColor != newFallbackCacheColor)) {
                cacheColor = newFallbackCacheColor;
                cacheColorApplied = true;
                setCacheColorHint(cacheColor);
            }
        }
    }

    /**
     * Setters replace one list and re-run updateColors; the cached colors and flags survive, so an
     * equal resolved color triggers no call, and a null list keeps the last color.
     */
    public void setCacheColorStateList(ColorStateList cacheColorStateList) {
        this.cacheColorStateList = cacheColorStateList;
        updateColors();
    }

    public void setDividerColorState(ColorStateList dividerColorStateList) {
        this.dividerColorStateList = dividerColorStateList;
        updateColors();
    }

    public void setBackgroundColorStateList(ColorStateList backgroundColorStateList) {
        this.backgroundColorStateList = backgroundColorStateList;
        updateColors();
    }


}
