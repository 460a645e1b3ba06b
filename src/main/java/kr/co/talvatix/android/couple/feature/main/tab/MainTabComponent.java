/*
 * Dagger subcomponent, scoped to the activity, that injects a MainTabFragment using
 * MainTabModule's bindings.
 */
package kr.co.talvatix.android.couple.feature.main.tab;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

@ActivityScope
@Subcomponent(modules = MainTabModule.class)
public interface MainTabComponent {
    void inject(MainTabFragment fragment);
}
