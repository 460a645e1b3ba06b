package kr.co.talvatix.android.couple.feature.more.sessions;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the Sessions screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {SessionsModule.class})
@ActivityScope
public interface SessionsComponent {
}
