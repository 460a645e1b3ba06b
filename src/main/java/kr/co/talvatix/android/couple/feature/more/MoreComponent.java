package kr.co.talvatix.android.couple.feature.more;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the More screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {MoreModule.class})
@ActivityScope
public interface MoreComponent {
}
