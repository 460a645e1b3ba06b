/*
 * A Dagger subcomponent in activity scope that combines PreferenceSocialNetworkModule and
 * FragmentModule to inject a PreferenceSocialNetworkFragment through its single inject method.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;
import kr.co.talvatix.android.couple.inject.module.FragmentModule;

@Subcomponent(modules = {PreferenceSocialNetworkModule.class, FragmentModule.class})
@ActivityScope
public interface PreferenceSocialNetworkComponent {
    void inject (PreferenceSocialNetworkFragment preferenceSocialNetworkFragment);
}
