/*
 * Produces a ReportContract.Presenter by reading each collaborator from its provider and
 * delegating construction to ReportModule.providePresenter. The module adds its stored view and
 * lifecycle inside that call, so this factory only supplies the five injected dependencies.
 * Nothing is cached here, so every get call asks each provider again and yields a new presenter.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class ReportModule_ProvidePresenterFactory implements Factory<ReportContract.Presenter> {
  /**
   * Kept so get can call providePresenter, which also reads the module's view and lifecycle
   * fields.
   */
  private final ReportModule module;
  private final Provider<SubscriberFactory> subscriberFactoryProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<FabricLogger> fabricLoggerProvider;
  private final Provider<ReportUseCase> reportUseCaseProvider;

  public ReportModule_ProvidePresenterFactory(
      ReportModule module,
      Provider<SubscriberFactory> subscriberFactoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<FabricLogger> fabricLoggerProvider,
      Provider<ReportUseCase> reportUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert subscriberFactoryProvider != null;
    this.subscriberFactoryProvider = subscriberFactoryProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert fabricLoggerProvider != null;
    this.fabricLoggerProvider = fabricLoggerProvider;
    assert reportUseCaseProvider != null;
    this.reportUseCaseProvider = reportUseCaseProvider;
  }

  @Override
  public ReportContract.Presenter get() {  
    // Arguments follow providePresenter's parameter order: subscriber factory, scheduler provider,
    // state context, logger, use case. A null presenter from the module would raise
    // NullPointerException here with this message; the module method shown always returns a new
    // object.
    return Preconditions.checkNotNull(module.providePresenter(subscriberFactoryProvider.get(), schedulerProviderProvider.get(), stateCtxProvider.get(), fabricLoggerProvider.get(), reportUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that forwards all six arguments to the constructor unchanged.
   */
  public static Factory<ReportContract.Presenter> create(
      ReportModule module,
      Provider<SubscriberFactory> subscriberFactoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<FabricLogger> fabricLoggerProvider,
      Provider<ReportUseCase> reportUseCaseProvider) {  
    return new ReportModule_ProvidePresenterFactory(module, subscriberFactoryProvider, schedulerProviderProvider, stateCtxProvider, fabricLoggerProvider, reportUseCaseProvider);
  }
}
