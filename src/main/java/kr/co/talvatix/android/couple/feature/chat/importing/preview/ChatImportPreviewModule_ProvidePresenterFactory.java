/*
 * Builds a presenter on demand by resolving four dependencies from their providers and passing
 * them to ChatImportPreviewModule.providePresenter. That method constructs a new presenter each
 * time, so each get call yields a distinct instance unless the caller keeps one.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class ChatImportPreviewModule_ProvidePresenterFactory implements Factory<ChatImportPreviewContract.Presenter> {
  private final ChatImportPreviewModule module;

  private final Provider<SubscriberFactory> subscriberFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ChatImportPreviewUseCase> useCaseProvider;

  private final Provider<StateCtx> stateCtxProvider;

  public ChatImportPreviewModule_ProvidePresenterFactory(ChatImportPreviewModule module,
      Provider<SubscriberFactory> subscriberFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ChatImportPreviewUseCase> useCaseProvider,
      Provider<StateCtx> stateCtxProvider) {  
    // These asserts only run with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert subscriberFactoryProvider != null;
    this.subscriberFactoryProvider = subscriberFactoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  @Override
  public ChatImportPreviewContract.Presenter get() {  
    // The providers are queried in argument order: subscriber factory, schedulers, use case, then
    // state context. Each get asks them all again, and a null presenter is rejected with this
    // message.
    return Preconditions.checkNotNull(
        module.providePresenter(subscriberFactoryProvider.get(), schedulerProvider.get(), useCaseProvider.get(), stateCtxProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static Factory<ChatImportPreviewContract.Presenter> create(ChatImportPreviewModule module,
      Provider<SubscriberFactory> subscriberFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ChatImportPreviewUseCase> useCaseProvider,
      Provider<StateCtx> stateCtxProvider) {  
    return new ChatImportPreviewModule_ProvidePresenterFactory(module, subscriberFactoryProvider, schedulerProvider, useCaseProvider, stateCtxProvider);
  }
}
