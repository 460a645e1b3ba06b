/*
 * Builds ReportController instances on request by pulling a Context, StateCtx, RestAdapter and
 * SchedulerProvider from their providers and passing them to the controller's injectable
 * constructor. The factory keeps no controller of its own, so each get call yields a new
 * controller, and with it a newly created service proxy.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class ReportController_Factory implements Factory<ReportController> {
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ReportController_Factory(
      Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<RestAdapter> restAdapterProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ReportController get() {  
    // Each provider is asked again on every call, so whether these dependencies are shared between
    // controllers depends on those providers, not on this factory.
    return new ReportController(contextProvider.get(), stateCtxProvider.get(), restAdapterProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static shortcut that wraps the four providers; it behaves the same as calling the constructor
   * directly.
   */
  public static Factory<ReportController> create(
      Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<RestAdapter> restAdapterProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {  
    return new ReportController_Factory(contextProvider, stateCtxProvider, restAdapterProvider, schedulerProviderProvider);
  }
}
