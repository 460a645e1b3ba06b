package kr.co.talvatix.android.couple.feature.home.share;

import dagger.Subcomponent;

/**
 * Injects the home share screen (the couple's home as an image to share) from HomeShareModule.
 */
@Subcomponent(modules = HomeShareModule.class)
public interface HomeShareComponent {
    void inject(HomeShareActivity activity);
}
