/*
 * Dagger factory for the StateCtx binding. Each get() takes a Context from its provider and lets
 * the module wrap it in a new PreferenceStateCtx; nothing is cached here.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class StatesModule_ProvideStateCtxFactory implements Factory<StateCtx> {
  private final StatesModule module;

  private final Provider<Context> contextProvider;

  public StatesModule_ProvideStateCtxFactory(StatesModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public StateCtx get() {
    // Throws NullPointerException with this message if provideStateCtx returns null, so callers of
    // get() never receive a null StateCtx.
    return Preconditions.checkNotNull(module.provideStateCtx(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StateCtx> create(StatesModule module, Provider<Context> contextProvider) {
    return new StatesModule_ProvideStateCtxFactory(module, contextProvider);
  }
}
