/*
 * Builds a CoinDashboardUseCase on every get call by pulling a BankController and a
 * BankProxyController from their providers and handing both to the module's provideUseCase. The
 * providers are asked at call time rather than at construction, so each get sees whatever
 * instances those providers return then. A null use case from the module is rejected with an
 * exception instead of being passed on.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.more.BankController;
import kr.co.talvatix.android.couple.feature.more.BankProxyController;

public final class CoinDashboardModule_ProvideUseCaseFactory implements Factory<CoinDashboardUseCase> {
    private final CoinDashboardModule module;
    private final Provider<BankController> bankControllerProvider;
    private final Provider<BankProxyController> bankProxyControllerProvider;

    public CoinDashboardModule_ProvideUseCaseFactory(
            CoinDashboardModule module,
            Provider<BankController> bankControllerProvider,
            Provider<BankProxyController> bankProxyControllerProvider) {
        // These asserts only check when assertions are enabled; with them off, null arguments are
        // stored and fail only once get dereferences them.
        assert module != null;
        this.module = module;
        assert bankControllerProvider != null;
        this.bankControllerProvider = bankControllerProvider;
        assert bankProxyControllerProvider != null;
        this.bankProxyControllerProvider = bankProxyControllerProvider;
    }

    @Override
    public CoinDashboardUseCase get() {
        // Both controllers are fetched in argument order, bank first and proxy second, before
        // provideUseCase runs.
        return Preconditions.checkNotNull(
                module.provideUseCase(
                        bankControllerProvider.get(),
                        bankProxyControllerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, taking the same three arguments in the same order.
     */
    public static Factory<CoinDashboardUseCase> create(
            CoinDashboardModule module,
            Provider<BankController> bankControllerProvider,
            Provider<BankProxyController> bankProxyControllerProvider) {
        return new CoinDashboardModule_ProvideUseCaseFactory(
                module, bankControllerProvider, bankProxyControllerProvider);
    }
}
