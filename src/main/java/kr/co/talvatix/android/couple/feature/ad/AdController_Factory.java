/*
 * Dagger factory that builds AdController from three injected providers: state context, scheduler
 * provider and ad logger. Each get() asks every provider for a value and calls the AdController
 * constructor, so each call builds a new controller.
 */
package kr.co.talvatix.android.couple.feature.ad;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ad.log.AdLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class AdController_Factory implements Factory<AdController> {
    private final Provider<StateCtx> stateCtxProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<AdLogger> adLoggerProvider;

    public AdController_Factory(Provider<StateCtx> stateCtxProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<AdLogger> adLoggerProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later in get() with NullPointerException.
        assert stateCtxProvider != null;
        this.stateCtxProvider = stateCtxProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
        assert adLoggerProvider != null;
        this.adLoggerProvider = adLoggerProvider;
    }

    @Override
    public AdController get() {
        // Provider values are passed in the constructor's order: stateCtx, schedulerProvider,
        // adLogger.
        return new AdController(this.stateCtxProvider.get(), this.schedulerProviderProvider.get(), this.adLoggerProvider.get());
    }

    /**
     * Static entry point with the same effect as calling the constructor directly.
     */
    public static Factory<AdController> create(Provider<StateCtx> stateCtxProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<AdLogger> adLoggerProvider) {
        return new AdController_Factory(stateCtxProvider, schedulerProviderProvider, adLoggerProvider);
    }
}
