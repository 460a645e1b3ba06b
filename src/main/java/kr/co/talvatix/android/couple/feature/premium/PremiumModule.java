package kr.co.talvatix.android.couple.feature.premium;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create PremiumComponent.
 */
@Module
public class PremiumModule {
}
