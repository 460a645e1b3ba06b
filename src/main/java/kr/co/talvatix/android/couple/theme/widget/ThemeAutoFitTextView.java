/*
 * Adds theme-driven tinting and an optional fixed aspect ratio to an auto-fitting text view.
 * Construction reads the view's styled attributes and builds a ThemeTintable helper for each
 * feature that was declared, the background one always. Every helper sits in one list that
 * drawableStateChanged and onDraw walk in insertion order, calling before-draw hooks, the normal
 * draw, then after-draw hooks. The setThemeX methods create a missing helper on first use and
 * append it to that list, so a feature set from code joins the same state and draw hooks as one
 * declared in XML.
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

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.ThemeManager;
import kr.co.talvatix.android.couple.theme.ThemeUtils;
import kr.co.talvatix.android.couple.theme.helper.BackgroundTintHelper;
import kr.co.talvatix.android.couple.theme.helper.BorderHelper;
import kr.co.talvatix.android.couple.theme.helper.DrawableBottomTintHelper;
import kr.co.talvatix.android.couple.theme.helper.DrawableLeftTintHelper;
import kr.co.talvatix.android.couple.theme.helper.DrawableRightTintHelper;
import kr.co.talvatix.android.couple.theme.helper.DrawableTopTintHelper;
import kr.co.talvatix.android.couple.theme.helper.ForegroundTintHelper;
import kr.co.talvatix.android.couple.theme.helper.HintTextColorHelper;
import kr.co.talvatix.android.couple.theme.helper.LinkTextColorHelper;
import kr.co.talvatix.android.couple.theme.helper.TextColorHelper;
import kr.co.talvatix.android.couple.theme.helper.ThemeTintable;

import me.grantland.widget.AutofitTextView;

public class ThemeAutoFitTextView extends AutofitTextView {

    /**
     * Height-to-width ratio applied in onMeasure; zero or negative disables it. When
     * aspectFromHeight is true the measured height fixes the width, otherwise the width fixes the
     * height.
     */
    private float aspectRatio;
    private boolean aspectFromHeight;

    private BackgroundTintHelper backgroundHelper;
    private BorderHelper borderHelper;
    private DrawableLeftTintHelper compoundLeftHelper;
    private DrawableTopTintHelper compoundTopHelper;
    private DrawableRightTintHelper compoundRightHelper;
    private DrawableBottomTintHelper compoundBottomHelper;
    private ForegroundTintHelper foregroundHelper;

    private TextColorHelper textColorHelper;
    private HintTextColorHelper hintTextColorHelper;
    private LinkTextColorHelper linkTextColorHelper;

    /**
     * Assigned only after super(...) returns, while the overridden callbacks below may already run
     * during the superclass constructor, which is why they check it for null.
     */
    private List<ThemeTintable> helpers;

    public ThemeAutoFitTextView(Context context) {
        super(context);

        // Attribute parsing appends to this list, so it is created before initFromAttributes in
        // every constructor.
        helpers = Lists.newArrayList();

        initFromAttributes(context, null);
    }

    public ThemeAutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        helpers = Lists.newArrayList();

        initFromAttributes(context, attrs);
    }

    public ThemeAutoFitTextView(Context context, AttributeSet attrs,
        int defStyle) {
        super(context, attrs, defStyle);

        helpers = Lists.newArrayList();

        initFromAttributes(context, attrs);
    }

    /**
     * Reads the ThemeAutoFitTextView styleable; with null attrs only theme defaults apply. Both
     * TypedArrays are recycled in finally blocks, so an exception from a helper constructor still
     * returns them.
     */
    private void initFromAttributes(Context context, AttributeSet attrs) {
        ThemeManager themeManager = ThemeUtils.getThemeManager(this);

        TypedArray a =
            context.obtainStyledAttributes(attrs,
                R.styleable.ThemeAutoFitTextView);

        try {

            aspectRatio = a.getFloat(1, 0);
            aspectFromHeight = a.getBoolean(0, false);

            // Created whether or not a background tint was declared, so the background setters can
            // use backgroundHelper without a null check.
            helpers.add(backgroundHelper = new BackgroundTintHelper(
                themeManager, this,
                a.getColorStateList(2),
                ThemeUtils.getTintMode(a, 3)));

            // A border helper is built if any one of the three border values is present; absent
            // dimensions default to 0.
            if (a.hasValue(4)
                || a.hasValue(5)
                || a.hasValue(6)) {
                helpers.add(borderHelper = new BorderHelper(
                    themeManager,
                    this,
                    a.getColorStateList(4),
                    a.getDimensionPixelSize(6, 0),
                    a.getDimensionPixelSize(5, 0)));
            }

            // One tint and one mode are shared by all four compound drawables. The platform
            // drawableLeft to drawableBottom attributes are read separately so a helper is created
            // only for a side that declared a drawable in XML.
            if (a.hasValue(7)
                || a.hasValue(8)) {
                ColorStateList tint = a.getColorStateList(7);
                PorterDuff.Mode tintMode = ThemeUtils.getTintMode(a, 8);
                TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.drawableLeft,
                    android.R.attr.drawableTop,
                    android.R.attr.drawableRight,
                    android.R.attr.drawableBottom
                });
                try {
                    if(array.hasValue(0)) {
                        helpers.add(compoundLeftHelper = new DrawableLeftTintHelper(themeManager, this, tint, tintMode));
                    }
                    if(array.hasValue(1)) {
                        helpers.add(compoundTopHelper = new DrawableTopTintHelper(themeManager, this, tint, tintMode));
                    }
                    if(array.hasValue(2)) {
                        helpers.add(compoundRightHelper = new DrawableRightTintHelper(themeManager, this, tint, tintMode));
                    }
                    if(array.hasValue(3)) {
                        helpers.add(compoundBottomHelper = new DrawableBottomTintHelper(themeManager, this, tint, tintMode));
                    }
                } finally {
                    array.recycle();
                }
            }
            // The foreground helper exists only when a foreground drawable is declared; its tint
            // and mode may still be absent.
            if (a.hasValue(9)) {
                helpers.add(foregroundHelper = new ForegroundTintHelper(
                    themeManager,
                    this,
                    a.getDrawable(9),
                    a.getColorStateList(10),
                    ThemeUtils.getTintMode(a, 11)));
            }

            // Text, hint and link colour helpers are each created only when their colour attribute
            // is present; otherwise this class does nothing to that colour until its setter is
            // called.
            if (a.hasValue(12)) {
                helpers.add(textColorHelper = new TextColorHelper(
                    themeManager,
                    this,
                    a.getColorStateList(12)));
            }
            if (a.hasValue(13)) {
                helpers.add(hintTextColorHelper = new HintTextColorHelper(
                    themeManager,
                    this,
                    a.getColorStateList(13)));
            }
            if (a.hasValue(14)) {
                helpers.add(linkTextColorHelper = new LinkTextColorHelper(
                    themeManager,
                    this,
                    a.getColorStateList(14)));
            }

        } finally {
            a.recycle();
        }
    }

    /**
     * Measures normally, then, if a ratio is set, remeasures with the derived side forced EXACTLY
     * and the other spec unchanged. With width 300 and ratio 0.5 the height becomes (int)(300 *
     * 0.5) = 150; from a height of 200 and ratio 0.5 the width becomes (int)(200 / 0.5) = 400. The
     * cast truncates fractions, and the second pass runs only when the derived size differs from
     * the first measurement.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if(aspectRatio <= 0) {
            return;
        }
        if(aspectFromHeight) {
            int newWidth = (int) (getMeasuredHeight() / aspectRatio);
            if(newWidth != getMeasuredWidth()) {
                super.onMeasure(View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY), heightSpec);
            }
        } else {
            int newHeight = (int) (getMeasuredWidth() * aspectRatio);
            if(newHeight != getMeasuredHeight()) {
                super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY));
            }
        }
    }

    /**
     * Lets each helper refresh its tint for the view's new drawable state after the superclass has
     * updated its own drawables.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (helpers != null) {
            for (ThemeTintable helper : helpers) {
                helper.drawableStateChanged();
            }
        }
    }

    /**
     * Helpers run in list order around the text: before-hooks paint beneath it and after-hooks
     * draw over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (helpers != null) {
            for (ThemeTintable helper : helpers) {
                helper.onBeforeDraw(canvas);
            }
        }

        super.onDraw(canvas);

        if (helpers != null) {
            for (ThemeTintable helper : helpers) {
                helper.onAfterDraw(canvas);
            }
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Only a changed value requests layout, since the ratio takes effect during measurement.
     */
    public void setThemeAspectRatio(float aspectRatio) {
        if(this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public void setThemeBackgroundTint(ColorStateList tint) {
        backgroundHelper.setTintList(tint);
    }

    public void setThemeBackgroundTintMode(PorterDuff.Mode tintMode) {
        backgroundHelper.setTintMode(tintMode);
    }

    /**
     * Each background setter installs the new background first and then resets the helper, so the
     * reset acts on the drawable just installed.
     */
    public void setThemeBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        backgroundHelper.reset();
    }

    public void setThemeBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        backgroundHelper.reset();
    }

    public void setThemeBackgroundColor(int color) {
        super.setBackgroundColor(color);
        backgroundHelper.reset();
    }

    /**
     * Each border setter creates a helper with no colour and zero sizes on first use, then applies
     * the requested values; setBorder takes width before radius, the reverse of this method's
     * parameter order.
     */
    public void setThemeBorder(ColorStateList color, int radius, int width) {
        if (borderHelper == null) {
            helpers.add(borderHelper = new BorderHelper(
                ThemeUtils.getThemeManager(this),
                this,
                null,
                0,
                0));
        }
        borderHelper.setBorder(color, width, radius);
    }

    public void setThemeBorderColor(ColorStateList color) {
        if (borderHelper == null) {
            helpers.add(borderHelper = new BorderHelper(
                ThemeUtils.getThemeManager(this),
                this,
                null,
                0,
                0));
        }
        borderHelper.setBorderColor(color);
    }

    public void setThemeBorderRadius(int radius) {
        if (borderHelper == null) {
            helpers.add(borderHelper = new BorderHelper(
                ThemeUtils.getThemeManager(this),
                this,
                null,
                0,
                0));
        }
        borderHelper.setBorderRadius(radius);
    }

    public void setThemeBorderWidth(int width) {
        if (borderHelper == null) {
            helpers.add(borderHelper = new BorderHelper(
                ThemeUtils.getThemeManager(this),
                this,
                null,
                0,
                0));
        }
        borderHelper.setBorderWidth(width);
    }

    /**
     * Installs the drawables and resets only helpers that already exist; a side gaining a drawable
     * gets no helper here, only through the tint setters below.
     */
    public void setThemeCompoundDrawables(Drawable left, Drawable top,
        Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (compoundLeftHelper != null) {
            compoundLeftHelper.reset();
        }
        if (compoundTopHelper != null) {
            compoundTopHelper.reset();
        }
        if (compoundRightHelper != null) {
            compoundRightHelper.reset();
        }
        if (compoundBottomHelper != null) {
            compoundBottomHelper.reset();
        }
    }

    /**
     * Reads the current drawables in left, top, right, bottom order and tints only sides that have
     * one, creating a helper with no tint and no mode for a side on first use; a side whose
     * drawable is set later is not tinted by an earlier call.
     */
    public void setThemeCompoundDrawablesTint(ColorStateList tint) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        if (compoundDrawables[0] != null) {
            if (compoundLeftHelper == null) {
                helpers.add(compoundLeftHelper = new DrawableLeftTintHelper(ThemeUtils.getThemeManager(this), this, null, null));
            }
            compoundLeftHelper.setTintList(tint);
        }
        if (compoundDrawables[1] != null) {
            if (compoundTopHelper == null) {
                helpers.add(compoundTopHelper = new DrawableTopTintHelper(ThemeUtils.getThemeManager(this), this, null, null));
            }
            compoundTopHelper.setTintList(tint);
        }
        if (compoundDrawables[2] != null) {
            if (compoundRightHelper == null) {
                helpers.add(compoundRightHelper = new DrawableRightTintHelper(ThemeUtils.getThemeManager(this), this, null, null));
            }
            compoundRightHelper.setTintList(tint);
        }
        if (compoundDrawables[3] != null) {
            if (compoundBottomHelper == null) {
                helpers.add(compoundBottomHelper = new DrawableBottomTintHelper(ThemeUtils.getThemeManager(this), this, null, null));
            }
            compoundBottomHelper.setTintList(tint);
        }
    }

    /**
     * Same pattern as the tint setter, but a helper created here starts with SRC_IN rather than a
     * null mode before the requested mode is applied.
     */
    public void setThemeCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        if (compoundDrawables[0] != null) {
            if (compoundLeftHelper == null) {
                helpers.add(compoundLeftHelper = new DrawableLeftTintHelper(ThemeUtils.getThemeManager(this), this, null, PorterDuff.Mode.SRC_IN));
            }
            compoundLeftHelper.setTintMode(tintMode);
        }
        if (compoundDrawables[1] != null) {
            if (compoundTopHelper == null) {
                helpers.add(compoundTopHelper = new DrawableTopTintHelper(ThemeUtils.getThemeManager(this), this, null, PorterDuff.Mode.SRC_IN));
            }
            compoundTopHelper.setTintMode(tintMode);
        }
        if (compoundDrawables[2] != null) {
            if (compoundRightHelper == null) {
                helpers.add(compoundRightHelper = new DrawableRightTintHelper(ThemeUtils.getThemeManager(this), this, null, PorterDuff.Mode.SRC_IN));
            }
            compoundRightHelper.setTintMode(tintMode);
        }
        if (compoundDrawables[3] != null) {
            if (compoundBottomHelper == null) {
                helpers.add(compoundBottomHelper = new DrawableBottomTintHelper(ThemeUtils.getThemeManager(this), this, null, PorterDuff.Mode.SRC_IN));
            }
            compoundBottomHelper.setTintMode(tintMode);
        }
    }

    /**
     * Creates an empty foreground helper on first use, so the drawable, tint and mode can be set
     * in any order.
     */
    public void setThemeForeground(Drawable foreground) {
        if (foregroundHelper == null) {
            helpers.add(foregroundHelper = new ForegroundTintHelper(
                ThemeUtils.getThemeManager(this),
                this, null, null, null));
        }
        foregroundHelper.setForeground(foreground);
    }

    /**
     * Resolves the resource through Resources.getDrawable(int) and delegates to the drawable
     * overload.
     */
    public void setThemeForeground(int resId) {
        setThemeForeground(getContext().getResources().getDrawable(resId));
    }

    public void setThemeForegroundTint(ColorStateList tint) {
        if (foregroundHelper == null) {
            helpers.add(foregroundHelper = new ForegroundTintHelper(
                ThemeUtils.getThemeManager(this),
                this, null, null, null));
        }
        foregroundHelper.setTintList(tint);
    }

    public void setThemeForegroundTintMode(PorterDuff.Mode tintMode) {
        if (foregroundHelper == null) {
            helpers.add(foregroundHelper = new ForegroundTintHelper(
                ThemeUtils.getThemeManager(this),
                this, null, null, null));
        }
        foregroundHelper.setTintMode(tintMode);
    }

    /**
     * A single colour becomes a ColorStateList holding that colour for every state, then goes
     * through the same helper path as a full list; the hint and link overloads below do the same.
     */
    public void setThemeTextColor(int color) {
        setThemeTextColor(ColorStateList.valueOf(color));
    }

    public void setThemeTextColor(ColorStateList color) {
        if (textColorHelper == null) {
            helpers.add(textColorHelper = new TextColorHelper(ThemeUtils.getThemeManager(this), this, null));
        }
        textColorHelper.setColorStateList(color);
    }

    public void setThemeHintTextColor(int color) {
        setThemeHintTextColor(ColorStateList.valueOf(color));
    }

    public void setThemeHintTextColor(ColorStateList color) {
        if (hintTextColorHelper == null) {
            helpers.add(hintTextColorHelper = new HintTextColorHelper(ThemeUtils.getThemeManager(this), this, null));
        }
        hintTextColorHelper.setColorStateList(color);
    }

    public void setThemeLinkTextColor(int color) {
        setThemeLinkTextColor(ColorStateList.valueOf(color));
    }

    public void setThemeLinkTextColor(ColorStateList color) {
        if (linkTextColorHelper == null) {
            helpers.add(linkTextColorHelper = new LinkTextColorHelper(ThemeUtils.getThemeManager(this), this, null));
        }
        linkTextColorHelper.setColorStateList(color);
    }
}
