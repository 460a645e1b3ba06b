/*
 * Dagger Factory that builds HomeAnniversaryUseCase through HomeAnniversaryModule.provideUseCase,
 * feeding it the RealmConfiguration from its provider.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class HomeAnniversaryModule_ProvideUseCaseFactory implements Factory<HomeAnniversaryUseCase> {
    private final Provider<RealmConfiguration> configurationProvider;
    private final HomeAnniversaryModule module;

    public HomeAnniversaryModule_ProvideUseCaseFactory(HomeAnniversaryModule module, Provider<RealmConfiguration> configurationProvider) {
        assert module != null;
        this.module = module;
        assert configurationProvider != null;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public HomeAnniversaryUseCase get() {
        // The configuration is fetched on every get(), and the module constructs a new use case
        // each time. A null result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideUseCase(this.configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeAnniversaryUseCase> create(HomeAnniversaryModule module, Provider<RealmConfiguration> configurationProvider) {
        return new HomeAnniversaryModule_ProvideUseCaseFactory(module, configurationProvider);
    }
}
