/*
 * Builds a StickerStoreV1Presenter on demand by pulling each dependency from its Provider and
 * handing them to the module's provide method, which adds the url the module was constructed with.
 * The module is held directly, not through a Provider, because the url and the other captured
 * values live in that one instance. The result is checked so that a null from the module throws
 * here instead of reaching the activity.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.v1;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.app.AppTaskManager;

import rx.Observable;

public final class StickerStoreV1Module_ProvideStickerStoreV1PresenterFactory implements Factory<StickerStoreV1Presenter> {
  private final StickerStoreV1Module module;
  private final Provider<StickerStoreV1Contract.View> viewProvider;
  private final Provider<AppTaskManager> taskManagerProvider;
  private final Provider<StickerStoreV1UseCase> useCaseProvider;
  private final Provider<Observable<ActivityEvent>> lifecycleProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<FabricLogger> loggerProvider;

  public StickerStoreV1Module_ProvideStickerStoreV1PresenterFactory(
      StickerStoreV1Module module,
      Provider<StickerStoreV1Contract.View> viewProvider,
      Provider<AppTaskManager> taskManagerProvider,
      Provider<StickerStoreV1UseCase> useCaseProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FabricLogger> loggerProvider) {
    // Each assert checks its argument only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert taskManagerProvider != null;
    this.taskManagerProvider = taskManagerProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StickerStoreV1Presenter get() {
    // Every call to get() requests each dependency anew and calls the module again, which
    // constructs a new presenter each time.
    return Preconditions.checkNotNull(
        module.provideStickerStoreV1Presenter(viewProvider.get(), taskManagerProvider.get(), useCaseProvider.get(), lifecycleProvider.get(), schedulerProvider.get(), loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the same seven arguments.
   */
  public static Factory<StickerStoreV1Presenter> create(
      StickerStoreV1Module module,
      Provider<StickerStoreV1Contract.View> viewProvider,
      Provider<AppTaskManager> taskManagerProvider,
      Provider<StickerStoreV1UseCase> useCaseProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FabricLogger> loggerProvider) {
    return new StickerStoreV1Module_ProvideStickerStoreV1PresenterFactory(module, viewProvider, taskManagerProvider, useCaseProvider, lifecycleProvider, schedulerProvider, loggerProvider);
  }
}
