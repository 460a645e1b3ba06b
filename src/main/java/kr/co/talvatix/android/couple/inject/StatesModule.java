/*
 * Binds StateCtx to a PreferenceStateCtx built from the application Context. The Singleton
 * annotation makes the graph keep one instance.
 */
package kr.co.talvatix.android.couple.inject;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.libs.module.ForApplication;
import kr.co.talvatix.android.libs.state.PreferenceStateCtx;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Setting complete to false is needed because the ForApplication Context comes from another
 * module.
 */
@Module(
        injects = {StateCtx.class},
        library = true,
        complete = false
)
public class StatesModule {

    @Singleton
    @Provides
    public StateCtx provideStateCtx(@ForApplication Context context) {
        return new PreferenceStateCtx(context);
    }
}
