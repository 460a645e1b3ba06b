/*
 * Dagger subcomponent that fills a UserActivityFragment using UserActivityModule.
 */
package kr.co.talvatix.android.couple.feature.activity;

import dagger.Subcomponent;

@Subcomponent(modules = {UserActivityModule.class})
public interface UserActivityComponent {
    void inject(UserActivityFragment fragment);
}
