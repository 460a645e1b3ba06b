/*
 * Dagger Factory that hands out HomeModule.provideView() as the HomeContract.View binding.
 */
package kr.co.talvatix.android.couple.feature.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View> {
    private final HomeModule module;

    public HomeModule_ProvideViewFactory(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HomeContract.View get() {
        // The module is asked again on each get(). A null view fails fast with
        // NullPointerException instead of reaching the consumer.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.View> create(HomeModule module) {
        return new HomeModule_ProvideViewFactory(module);
    }
}
