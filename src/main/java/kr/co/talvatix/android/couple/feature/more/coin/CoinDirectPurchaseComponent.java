package kr.co.talvatix.android.couple.feature.more.coin;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the CoinDirectPurchase screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {CoinDirectPurchaseModule.class})
@ActivityScope
public interface CoinDirectPurchaseComponent {
}
