package kr.co.talvatix.android.couple.feature.register.disconnect;

import dagger.Module;

/**
 * Declares no bindings; it exists to create the subcomponent that injects the disconnect screen.
 */
@Module
public class RelationDisconnectModule {
}
