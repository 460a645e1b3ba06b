package kr.co.talvatix.android.couple.feature.more.backup;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the MomentsBackUp screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {MomentsBackUpModule.class})
@ActivityScope
public interface MomentsBackUpComponent {
}
