package kr.co.talvatix.android.couple.feature.premium;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the Premium screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {PremiumModule.class})
@ActivityScope
public interface PremiumComponent {
}
