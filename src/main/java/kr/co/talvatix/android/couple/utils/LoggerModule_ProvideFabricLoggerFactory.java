/*
 * Factory that produces a FabricLogger on each get() call. It fetches a StateCtx from its provider
 * and passes it to LoggerModule.provideFabricLogger.
 */
package kr.co.talvatix.android.couple.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class LoggerModule_ProvideFabricLoggerFactory implements Factory<FabricLogger> {
  private final LoggerModule module;
  private final Provider<StateCtx> stateCtxProvider;

  public LoggerModule_ProvideFabricLoggerFactory(
      LoggerModule module,
      Provider<StateCtx> stateCtxProvider) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  /**
   * A null from the module triggers a NullPointerException via Preconditions instead of handing
   * null to the injection site.
   */
  @Override
  public FabricLogger get() {  
    return Preconditions.checkNotNull(
        module.provideFabricLogger(stateCtxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FabricLogger> create(
      LoggerModule module,
      Provider<StateCtx> stateCtxProvider) {  
    return new LoggerModule_ProvideFabricLoggerFactory(module, stateCtxProvider);
  }
}
