package kr.co.talvatix.android.couple.feature.register.disconnect;

import dagger.Module;

/**
 * Declares no bindings; it exists to create the subcomponent of the warning before a disconnect.
 */
@Module
public class RelationDisconnectWarnModule {
}
