package kr.co.talvatix.android.couple.feature.more;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the Notice screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {NoticeModule.class})
@ActivityScope
public interface NoticeComponent {
}
