package kr.co.talvatix.android.couple.feature.more.invitation;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the Invitation screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {InvitationModule.class})
@ActivityScope
public interface InvitationComponent {
}
