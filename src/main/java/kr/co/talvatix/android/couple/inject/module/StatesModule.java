/*
 * Binds the stored-state objects. It gives a singleton PreferenceStateCtx over the Context and a
 * singleton CoupleAppState built from it and the Crypter. It also binds the same StateCtx object
 * under CacheScope.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.PreferenceStateCtx;
import kr.co.talvatix.android.libs.cache.CacheScope;
import kr.co.talvatix.android.libs.state.StateCtx;

@Module
public class StatesModule {

    @Provides
    @Singleton
    public StateCtx provideStateCtx(Context context) {
        return new PreferenceStateCtx(context);
    }

    @Provides
    @Singleton
    public CoupleAppState provideCoupleAppState(StateCtx stateCtx, Crypter crypter) {
        return new CoupleAppState(stateCtx, crypter);
    }

    /**
     * The same states, under the name the services use.
     */
    @Provides
    public CacheScope provideCacheScope(StateCtx stateCtx) {
        // This is a cast, not a conversion: it returns the very StateCtx instance. It throws
        // ClassCastException on first request if that instance does not implement CacheScope.
        return (CacheScope) stateCtx;
    }
}
