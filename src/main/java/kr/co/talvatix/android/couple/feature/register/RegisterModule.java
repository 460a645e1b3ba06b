package kr.co.talvatix.android.couple.feature.register;

import dagger.Module;

/**
 * Empty module: the register screens add no bindings of their own.
 */
@Module
public class RegisterModule {

}
