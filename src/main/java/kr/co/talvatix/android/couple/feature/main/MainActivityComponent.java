/*
 * Activity-scoped Dagger subcomponent that wires MainActivityModule's bindings into a MainActivity
 * through inject.
 */
package kr.co.talvatix.android.couple.feature.main;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

@Subcomponent(modules = {MainActivityModule.class})
@ActivityScope
public interface MainActivityComponent {

    void inject(MainActivity mainActivity);

}
