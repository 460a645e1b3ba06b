package kr.co.talvatix.android.couple.feature.event;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the event screen.
 */
@Subcomponent(modules = {EventModule.class})
@ActivityScope
public interface EventComponent {

    void inject(EventActivity activity);
}
