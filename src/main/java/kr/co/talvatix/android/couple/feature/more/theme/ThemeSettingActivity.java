/*
 * Builds the list in code: a vertical LinearLayout inside a ScrollView, with one
 * ThemeSettingItemView per theme the theme manager returns. Every redraw clears and refills the
 * whole list. A tap either opens the premium purchase prompt, or stores and applies the chosen
 * theme and then redraws so the mark follows it.
 */
package kr.co.talvatix.android.couple.feature.more.theme;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;
import kr.co.talvatix.android.couple.feature.premium.PremiumIntents;
import kr.co.talvatix.android.couple.feature.premium.PremiumPurchaseInduceType;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.theme.model.CTheme;
import kr.co.talvatix.android.couple.theme.model.CThemeType;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The theme picker: every theme the app has, the current one marked. A premium theme is applied
 * only for premium couples; anyone else is offered premium instead.
 */
public class ThemeSettingActivity extends CoupleActivity {

    private LinearLayout themeList;
    private StateCtx stateCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields CoupleActivity receives are set by
        // the time its onCreate runs.
        CoupleApplication.get(this).getAppComponent().plus(new ThemeSettingModule()).inject(this);
        super.onCreate(savedInstanceState);
        stateCtx = Component.get().stateCtx();
        themeList = new LinearLayout(this);
        themeList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(themeList);
        setContentView(scrollView);
        showThemes();
    }

    private void showThemes() {
        themeList.removeAllViews();
        // When no theme name is stored, equals against null is false for every theme, so no row is
        // marked.
        String current = UserStates.CURRENT_THEME_NAME.get(stateCtx);
        for (CTheme theme : CoupleApplication.getThemeManager().getThemes()) {
            ThemeSettingItemView item = new ThemeSettingItemView(this);
            item.bind(theme.getName(), theme.getName().equals(current), theme.getType() == CThemeType.PREMIUM);
            // The enhanced for gives each pass its own theme variable, so each listener selects
            // the row it belongs to.
            item.setOnClickListener(v -> selectTheme(theme));
            themeList.addView(item);
        }
    }

    void selectTheme(CTheme theme) {
        // A free theme, or any theme for a premium couple, goes on; otherwise nothing is stored or
        // applied and the list stays as it is.
        if (theme.getType() == CThemeType.PREMIUM && !UserStates.isPremium(stateCtx)) {
            startActivity(PremiumIntents.inducePurchase(this, PremiumPurchaseInduceType.INDUCE_TYPE_THEME, getWindow().getDecorView()));
            return;
        }
        CoupleThemeManager themeManager = CoupleApplication.getThemeManager();
        UserStates.CURRENT_THEME_NAME.set(stateCtx, theme.getName());
        themeManager.applyTheme(theme.getName());
        showThemes();
    }
}
