package kr.co.talvatix.android.couple.feature.premium;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the premium screens.
 */
@Subcomponent(modules = {PremiumModule.class})
@ActivityScope
public interface PremiumComponent {
    void inject(NewPremiumActivity activity);

    void inject(PremiumPurchaseInducingActivity activity);

    void inject(PremiumWebActivity activity);
}
