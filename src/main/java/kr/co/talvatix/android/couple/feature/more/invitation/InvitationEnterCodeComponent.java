package kr.co.talvatix.android.couple.feature.more.invitation;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the InvitationEnterCode screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {InvitationEnterCodeModule.class})
@ActivityScope
public interface InvitationEnterCodeComponent {
}
