/*
 * Supplies the CoupleLogAggregator2 by calling LoggerModule.provideLogAggregator with a StateCtx
 * and a Context read from their providers. Both providers are asked again on every get(), the
 * StateCtx first.
 */
package kr.co.talvatix.android.couple.utils.log;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class LoggerModule_ProvideLogAggregatorFactory implements Factory<CoupleLogAggregator2> {
  private final LoggerModule module;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<Context> contextProvider;

  /**
   * Null arguments are caught here only when assertions are enabled.
   */
  public LoggerModule_ProvideLogAggregatorFactory(
      LoggerModule module,
      Provider<StateCtx> stateCtxProvider,
      Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoupleLogAggregator2 get() {  
    // A null aggregator from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLogAggregator(stateCtxProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same three arguments as the constructor and returns the instance typed as a Factory.
   */
  public static Factory<CoupleLogAggregator2> create(
      LoggerModule module,
      Provider<StateCtx> stateCtxProvider,
      Provider<Context> contextProvider) {  
    return new LoggerModule_ProvideLogAggregatorFactory(module, stateCtxProvider, contextProvider);
  }
}
