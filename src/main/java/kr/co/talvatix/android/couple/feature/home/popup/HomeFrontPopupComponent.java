package kr.co.talvatix.android.couple.feature.home.popup;

import dagger.Subcomponent;

/**
 * Injects the home front popup from HomeFrontPopupModule.
 */
@Subcomponent(modules = HomeFrontPopupModule.class)
public interface HomeFrontPopupComponent {
    void inject(HomeFrontPopupActivity activity);
}
