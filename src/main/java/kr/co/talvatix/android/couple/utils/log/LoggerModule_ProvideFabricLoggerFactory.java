/*
 * Supplies the FabricLogger by passing the StateCtx read from its Provider to
 * LoggerModule.provideFabricLogger each time get is called, and refuses a null result.
 */
package kr.co.talvatix.android.couple.utils.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class LoggerModule_ProvideFabricLoggerFactory implements Factory<FabricLogger> {
  private final LoggerModule module;
  private final Provider<StateCtx> stateCtxProvider;

  public LoggerModule_ProvideFabricLoggerFactory(LoggerModule module, Provider<StateCtx> stateCtxProvider) {
    assert module != null;
    this.module = module;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  @Override
  public FabricLogger get() {  
    // Each call asks the module again, since the factory caches nothing. Repeated gets share a
    // logger only if the module or an enclosing scope makes them share one.
    return Preconditions.checkNotNull(
        module.provideFabricLogger(stateCtxProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FabricLogger> create(LoggerModule module, Provider<StateCtx> stateCtxProvider) {  
    return new LoggerModule_ProvideFabricLoggerFactory(module, stateCtxProvider);
  }
}
