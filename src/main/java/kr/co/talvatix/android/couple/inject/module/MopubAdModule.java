/*
 * Dagger module that supplies one MopubAdManager per component. It is built from the shared
 * StateCtx and the log aggregator.
 */
package kr.co.talvatix.android.couple.inject.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.feature.ad.MopubAdManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.libs.state.StateCtx;

@Module
public class MopubAdModule {


    @Provides
    @Singleton
    public MopubAdManager provideMopubAdManager(StateCtx stateCtx, CoupleLogAggregator2 logAggregator) {
        return new MopubAdManager(stateCtx, logAggregator);
    }

}
