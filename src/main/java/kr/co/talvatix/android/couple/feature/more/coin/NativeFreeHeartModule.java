package kr.co.talvatix.android.couple.feature.more.coin;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create NativeFreeHeartComponent.
 */
@Module
public class NativeFreeHeartModule {
}
