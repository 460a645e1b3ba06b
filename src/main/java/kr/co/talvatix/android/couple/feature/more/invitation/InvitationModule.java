package kr.co.talvatix.android.couple.feature.more.invitation;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create InvitationComponent.
 */
@Module
public class InvitationModule {
}
