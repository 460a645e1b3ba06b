package kr.co.talvatix.android.couple.feature.common.call;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create CallProxyComponent.
 */
@Module
public class CallProxyModule {
}
