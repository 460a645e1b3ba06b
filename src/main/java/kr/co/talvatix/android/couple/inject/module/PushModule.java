package kr.co.talvatix.android.couple.inject.module;

import dagger.Module;

/**
 * Push registration and message handling of the Dagger 2 graph.
 */
@Module(includes = PushRegisterModule.class)
public class PushModule {
}
