/*
 * Hands the graph the moment tab's selection stream by calling MomentModule.provideTabSelects; a
 * null result is rejected with a NullPointerException carrying the message below.
 */
package kr.co.talvatix.android.couple.feature.moment.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

/**
 * Dagger factory for the moments tab's selection stream; every get() delegates to the module.
 */
public final class MomentModule_ProvideTabSelectsFactory implements Factory<Observable> {
  private final MomentModule module;

  public MomentModule_ProvideTabSelectsFactory(MomentModule module) {
    // The assert checks only when JVM assertions are enabled; otherwise a null module is stored
    // and fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable get() {
    return Preconditions.checkNotNull(
        module.provideTabSelects(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable> create(MomentModule module) {
    return new MomentModule_ProvideTabSelectsFactory(module);
  }
}
