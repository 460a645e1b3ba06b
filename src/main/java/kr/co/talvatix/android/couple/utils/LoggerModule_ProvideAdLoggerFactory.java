/*
 * Adapts LoggerModule.provideAdLogger to Dagger's Factory interface. The constructor stores the
 * module and one Provider per dependency. Each get() pulls a value from every provider, in the
 * module method's parameter order, then passes them to the module. The static create method only
 * wraps the constructor.
 */
package kr.co.talvatix.android.couple.utils;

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
  private final Provider<SchedulerProvider> schedulerProviderSupplier;

  public LoggerModule_ProvideAdLoggerFactory(
      LoggerModule module,
      Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<RestAdapter> restAdapterProvider,
      Provider<SchedulerProvider> schedulerProviderSupplier) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert schedulerProviderSupplier != null;
    this.schedulerProviderSupplier = schedulerProviderSupplier;
  }

  /**
   * This class does no caching of its own: every call resolves all four providers again and builds
   * a new AdLogger.
   */
  @Override
  public AdLogger get() {  
    // If the module returns null, Preconditions throws NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideAdLogger(contextProvider.get(), stateCtxProvider.get(), restAdapterProvider.get(), schedulerProviderSupplier.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdLogger> create(
      LoggerModule module,
      Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<RestAdapter> restAdapterProvider,
      Provider<SchedulerProvider> schedulerProviderSupplier) {  
    return new LoggerModule_ProvideAdLoggerFactory(module, contextProvider, stateCtxProvider, restAdapterProvider, schedulerProviderSupplier);
  }
}
