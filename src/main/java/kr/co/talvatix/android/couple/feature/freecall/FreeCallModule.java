package kr.co.talvatix.android.couple.feature.freecall;

import dagger.Module;

/**
 * Declares no provider methods; the call screen takes its dependencies from the app component.
 */
@Module
public class FreeCallModule {
    public FreeCallModule() {
    }
}
