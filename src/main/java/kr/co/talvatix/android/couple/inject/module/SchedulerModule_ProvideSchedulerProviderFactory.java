/*
 * Dagger factory for the scheduler provider. get() calls the module every time and caches nothing,
 * so each call builds a new provider with a new single-thread executor. A null result fails with
 * NullPointerException.
 */
package kr.co.talvatix.android.couple.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;

public final class SchedulerModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final SchedulerModule module;

  public SchedulerModule_ProvideSchedulerProviderFactory(SchedulerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return Preconditions.checkNotNull(module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(SchedulerModule module) {
    return new SchedulerModule_ProvideSchedulerProviderFactory(module);
  }
}
