/*
 * Supplies PremiumIabPresenter instances by passing seven providers' values to
 * PremiumModule.provideIabPresenter. Each get() resolves all seven providers afresh and calls the
 * module again, so nothing is cached here. Each call therefore yields a new presenter with its own
 * billing client. The module instance supplies the activity and lifecycle provider that the
 * presenter also needs.
 */
package kr.co.talvatix.android.couple.feature.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.between.bank.service.BankService2;
import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.feature.more.BankController;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class PremiumModule_ProvideIabPresenterFactory implements Factory<PremiumIabPresenter<ActivityLifecycle>> {
  /**
   * Holds the activity-bound module; the seven providers below cover the module method's
   * arguments.
   */
  private final PremiumModule module;

  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<BankController> bankControllerProvider;

  private final Provider<BankService2> bankServiceProvider;

  private final Provider<HomeController> homeControllerProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<CoupleLogAggregator> logAggregatorProvider;

  private final Provider<CoupleEventLogger> eventLoggerProvider;

  /**
   * Stores everything unchecked, with no asserts unlike the sibling factories, so a null module or
   * provider surfaces only as a NullPointerException in get().
   */
  public PremiumModule_ProvideIabPresenterFactory(PremiumModule module, Provider<StateCtx> stateCtxProvider,
      Provider<BankController> bankControllerProvider, Provider<BankService2> bankServiceProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<CoupleLogAggregator> logAggregatorProvider,
      Provider<CoupleEventLogger> eventLoggerProvider) {
    this.module = module;
    this.stateCtxProvider = stateCtxProvider;
    this.bankControllerProvider = bankControllerProvider;
    this.bankServiceProvider = bankServiceProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.logAggregatorProvider = logAggregatorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public PremiumIabPresenter<ActivityLifecycle> get() {
    // Providers are resolved in the module method's parameter order, and a null result from the
    // module becomes a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideIabPresenter(stateCtxProvider.get(), bankControllerProvider.get(), bankServiceProvider.get(),
            homeControllerProvider.get(),
            crashlyticsLoggerProvider.get(), logAggregatorProvider.get(), eventLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static Factory<PremiumIabPresenter<ActivityLifecycle>> create(PremiumModule module,
      Provider<StateCtx> stateCtxProvider, Provider<BankController> bankControllerProvider,
      Provider<BankService2> bankServiceProvider, Provider<HomeController> homeControllerProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<CoupleLogAggregator> logAggregatorProvider, Provider<CoupleEventLogger> eventLoggerProvider) {
    return new PremiumModule_ProvideIabPresenterFactory(module, stateCtxProvider, bankControllerProvider, bankServiceProvider,
        homeControllerProvider, crashlyticsLoggerProvider, logAggregatorProvider, eventLoggerProvider);
  }
}
