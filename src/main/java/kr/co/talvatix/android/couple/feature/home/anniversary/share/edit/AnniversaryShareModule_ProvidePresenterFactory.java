/*
 * Builds the presenter by calling AnniversaryShareModule.providePresenter with values taken from
 * five providers. Each get() asks every provider again, and the module method constructs a new
 * presenter. Two get() calls therefore yield two presenters unless something outside this class
 * caches the result. The create method is a static shortcut to the constructor.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.home.anniversary.SpecialDayFormatter;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class AnniversaryShareModule_ProvidePresenterFactory implements Factory<AnniversaryShareContract.Presenter> {
  private final AnniversaryShareModule module;
  /**
   * These are held as providers, not values, so nothing is resolved until get() runs.
   */
  private final Provider<SubscriberFactory> subscriberFactory;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<StateCtx> stateCtx;
  private final Provider<AnniversaryShareUseCase> useCase;
  private final Provider<SpecialDayFormatter> specialDayFormatter;

  public AnniversaryShareModule_ProvidePresenterFactory(
      AnniversaryShareModule module,
      Provider<SubscriberFactory> subscriberFactory,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<StateCtx> stateCtx,
      Provider<AnniversaryShareUseCase> useCase,
      Provider<SpecialDayFormatter> specialDayFormatter) {  
    // Asserts run only with assertions enabled; otherwise a null provider passes here and fails
    // later in get().
    assert module != null;
    this.module = module;
    assert subscriberFactory != null;
    this.subscriberFactory = subscriberFactory;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert stateCtx != null;
    this.stateCtx = stateCtx;
    assert useCase != null;
    this.useCase = useCase;
    assert specialDayFormatter != null;
    this.specialDayFormatter = specialDayFormatter;
  }

  @Override
  public AnniversaryShareContract.Presenter get() {  
    // Java evaluates the arguments left to right, so the providers are resolved in the order of
    // providePresenter's parameters; if the module returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(subscriberFactory.get(), schedulerProvider.get(), stateCtx.get(), useCase.get(), specialDayFormatter.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static Factory<AnniversaryShareContract.Presenter> create(
      AnniversaryShareModule module,
      Provider<SubscriberFactory> subscriberFactory,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<StateCtx> stateCtx,
      Provider<AnniversaryShareUseCase> useCase,
      Provider<SpecialDayFormatter> specialDayFormatter) {  
    return new AnniversaryShareModule_ProvidePresenterFactory(module, subscriberFactory, schedulerProvider, stateCtx, useCase, specialDayFormatter);
  }
}
