/*
 * Supplies MainTabContract.Presenter through MainTabModule. On every get() call it resolves
 * StateCtx and SchedulerProvider from their providers and passes them to providePresenter, so each
 * get() returns a newly built presenter. The static create method and the constructor do the same
 * thing.
 */
package kr.co.talvatix.android.couple.feature.main.tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class MainTabModule_ProvidePresenterFactory implements Factory<MainTabContract.Presenter> {
  private final MainTabModule module;

  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MainTabModule_ProvidePresenterFactory(MainTabModule module,
      Provider<StateCtx> stateCtxProvider, Provider<SchedulerProvider> schedulerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as given.
    assert module != null;
    this.module = module;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MainTabContract.Presenter get() {
    // A null from providePresenter becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.providePresenter(stateCtxProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainTabContract.Presenter> create(MainTabModule module,
      Provider<StateCtx> stateCtxProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new MainTabModule_ProvidePresenterFactory(module, stateCtxProvider, schedulerProvider);
  }
}
