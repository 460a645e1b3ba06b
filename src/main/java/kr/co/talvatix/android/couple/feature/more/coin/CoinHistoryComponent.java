package kr.co.talvatix.android.couple.feature.more.coin;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the CoinHistory screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {CoinHistoryModule.class})
@ActivityScope
public interface CoinHistoryComponent {
}
