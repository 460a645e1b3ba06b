/*
 * Provides one ApplicationLockManager per component. It is built on the CoupleStateShared binding,
 * which ApplicationModule supplies as a singleton.
 */
package kr.co.talvatix.android.couple.inject.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;

@Module
public class ApplicationLockManagerModule {

    @Provides
    @Singleton
    public ApplicationLockManager provideApplicationLockManager(CoupleStateShared stateShared) {
        return new ApplicationLockManager(stateShared);
    }
}
