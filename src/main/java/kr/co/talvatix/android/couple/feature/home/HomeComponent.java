package kr.co.talvatix.android.couple.feature.home;

import dagger.Subcomponent;

/**
 * Injects the home tab with its presenter from HomeModule.
 */
@Subcomponent(modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment homeFragment);
}
