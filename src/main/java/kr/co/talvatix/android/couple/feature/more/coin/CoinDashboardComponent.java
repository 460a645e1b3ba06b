package kr.co.talvatix.android.couple.feature.more.coin;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the coin dashboard screen.
 */
@Subcomponent(modules = {CoinDashboardModule.class})
@ActivityScope
public interface CoinDashboardComponent {

    void inject(CoinDashboardActivity activity);
}
