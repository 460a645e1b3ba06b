package kr.co.talvatix.android.couple.feature.more.coin;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the CoinDashboard screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {CoinDashboardModule.class})
@ActivityScope
public interface CoinDashboardComponent {
}
