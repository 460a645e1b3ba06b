/*
 * Supplies an AdLogger on demand by calling LoggerModule.provideAdLogger with a context, a state
 * context, a RestAdapter and a scheduler provider. Each of these is read from its Provider at the
 * moment get is called. The factory keeps no logger of its own, so every get asks the module
 * again, and whether that yields a new logger depends on the module.
 */
package kr.co.talvatix.android.couple.utils.log;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ad.log.AdLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class LoggerModule_ProvideAdLoggerFactory implements Factory<AdLogger> {
  private final LoggerModule module;
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public LoggerModule_ProvideAdLoggerFactory(
      LoggerModule module, 
      Provider<Context> contextProvider, 
      Provider<StateCtx> stateCtxProvider, 
      Provider<RestAdapter> restAdapterProvider, 
      Provider<SchedulerProvider> schedulerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider shows
    // up as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AdLogger get() {  
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        module.provideAdLogger(contextProvider.get(), stateCtxProvider.get(), restAdapterProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdLogger> create(
      LoggerModule module, 
      Provider<Context> contextProvider, 
      Provider<StateCtx> stateCtxProvider, 
      Provider<RestAdapter> restAdapterProvider, 
      Provider<SchedulerProvider> schedulerProvider) {  
    return new LoggerModule_ProvideAdLoggerFactory(module, contextProvider, stateCtxProvider, restAdapterProvider, schedulerProvider);
  }
}
