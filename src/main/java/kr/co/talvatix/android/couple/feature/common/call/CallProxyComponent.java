package kr.co.talvatix.android.couple.feature.common.call;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the CallProxy screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {CallProxyModule.class})
@ActivityScope
public interface CallProxyComponent {
}
