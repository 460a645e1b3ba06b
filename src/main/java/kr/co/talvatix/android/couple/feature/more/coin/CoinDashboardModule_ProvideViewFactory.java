/*
 * Supplies the coin dashboard's view contract by calling provideView on the held module on each
 * get, failing with an exception when that returns null.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinDashboardModule_ProvideViewFactory implements Factory<CoinDashboardContract.View> {
    private final CoinDashboardModule module;

    public CoinDashboardModule_ProvideViewFactory(CoinDashboardModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CoinDashboardContract.View get() {
        // Nothing is cached here, so every get repeats the module call and returns whatever it
        // returns.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CoinDashboardContract.View> create(CoinDashboardModule module) {
        return new CoinDashboardModule_ProvideViewFactory(module);
    }
}
