/*
 * A floating action button that takes its colours from the couple theme. Each drawable state
 * change applies the theme's button colour as the background tint, and applies its rice colour to
 * the icon and, from Lollipop on, to the ripple. In edit mode the colours come from
 * EditModeCoupleThemeManagerImpl instead of the injected theme manager.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.theme.EditModeCoupleThemeManagerImpl;
import kr.co.talvatix.android.libs.OSVersion;

/**
 * Gives the button the standard FloatingActionButton behaviour inside a CoordinatorLayout.
 */
@CoordinatorLayout.DefaultBehavior(FloatingActionButton.Behavior.class)
public class MomentFloatingButton extends FloatingActionButton {

    public MomentFloatingButton(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public MomentFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (isInEditMode()) {

        } else {

        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    /**
     * Runs on every drawable state change, such as a press, so the theme colours are looked up and
     * set again each time instead of once.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        final CoupleThemeManager coupleThemeManager;
        if (isInEditMode()) {
            coupleThemeManager = EditModeCoupleThemeManagerImpl.getInstance(getContext());
        } else {
            coupleThemeManager = Component.get().coupleThemeManager().get();
        }

        setBackgroundTintList(ColorStateList.valueOf(coupleThemeManager.getColorByIdResource(R.color.couple_theme_color_theme_btn)));
        // SRC_IN keeps the icon's shape and alpha but replaces its colours with the rice colour.
        getDrawable().setColorFilter(coupleThemeManager.getColorByIdResource(R.color.couple_theme_color_rice), PorterDuff.Mode.SRC_IN);
        if (OSVersion.hasLollipop()) setRippleColor(coupleThemeManager.getColorByIdResource(R.color.couple_theme_color_rice));
    }


}
