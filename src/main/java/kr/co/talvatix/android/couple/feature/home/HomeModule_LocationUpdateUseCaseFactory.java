/*
 * Dagger Factory that exposes HomeModule.locationUpdateUseCase() as the ReactiveLocationProvider
 * binding.
 */
package kr.co.talvatix.android.couple.feature.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class HomeModule_LocationUpdateUseCaseFactory implements Factory<ReactiveLocationProvider> {
    private final HomeModule module;

    public HomeModule_LocationUpdateUseCaseFactory(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ReactiveLocationProvider get() {
        // Calls the module method on every get(), so any caching is up to the module. A null
        // return throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(this.module.locationUpdateUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReactiveLocationProvider> create(HomeModule module) {
        return new HomeModule_LocationUpdateUseCaseFactory(module);
    }
}
