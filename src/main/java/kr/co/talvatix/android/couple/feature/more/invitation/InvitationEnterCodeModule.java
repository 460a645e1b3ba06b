package kr.co.talvatix.android.couple.feature.more.invitation;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create InvitationEnterCodeComponent.
 */
@Module
public class InvitationEnterCodeModule {
}
