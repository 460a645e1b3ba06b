/*
 * Builds the coin dashboard presenter for Dagger by taking one value from each of seven providers
 * and passing them to the module's providePresenter method. The constructor and create only store
 * the module and the providers, so no dependency is resolved until get runs. Every get call asks
 * each provider again, so whether a presenter or its inputs are shared depends on how those
 * providers are scoped. The static providePresenter takes values that are already resolved, for
 * callers that hold instances rather than providers.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.billing.util.RxBillingClient;
import kr.co.talvatix.android.couple.feature.more.BankController2;
import kr.co.talvatix.android.couple.feature.more.BankProxyController2;
import kr.co.talvatix.android.couple.feature.sticker.StickerController2;
import kr.co.talvatix.android.couple.rx.RxErrorHandler;
import kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class CoinDashboardModule_ProvidePresenterFactory implements Factory<CoinDashboardContract.Presenter> {
  /**
   * Module whose instance method providePresenter does the actual construction; both get and the
   * static providePresenter delegate to it.
   */
  private final CoinDashboardModule module;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxBillingClient> billingClientProvider;

  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<BankController2> bankControllerProvider;

  private final Provider<BankProxyController2> bankProxyControllerProvider;

  private final Provider<StickerController2> stickerControllerProvider;

  public CoinDashboardModule_ProvidePresenterFactory(
      CoinDashboardModule module,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxBillingClient> billingClientProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<BankController2> bankControllerProvider,
      Provider<BankProxyController2> bankProxyControllerProvider,
      Provider<StickerController2> stickerControllerProvider) {  
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.billingClientProvider = billingClientProvider;
    this.stateCtxProvider = stateCtxProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.bankControllerProvider = bankControllerProvider;
    this.bankProxyControllerProvider = bankProxyControllerProvider;
    this.stickerControllerProvider = stickerControllerProvider;
  }

  @Override
  public CoinDashboardContract.Presenter get() {  
    // Providers are read in the module method's parameter order: error handler, billing client,
    // state context, logger, bank, bank proxy, then sticker controller. If the module returns
    // null, checkNotNull throws a NullPointerException with the message below instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(
        module.providePresenter(
            errorHandlerProvider.get(), 
            billingClientProvider.get(), 
            stateCtxProvider.get(), 
            crashlyticsLoggerProvider.get(), 
            bankControllerProvider.get(), 
            bankProxyControllerProvider.get(), 
            stickerControllerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Passes its arguments unchanged to the constructor, so the providers stay unread until get is
   * called on the returned factory.
   */
  public static CoinDashboardModule_ProvidePresenterFactory create(
      CoinDashboardModule module,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxBillingClient> billingClientProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<BankController2> bankControllerProvider,
      Provider<BankProxyController2> bankProxyControllerProvider,
      Provider<StickerController2> stickerControllerProvider) {  
    return new CoinDashboardModule_ProvidePresenterFactory(
        module, 
        errorHandlerProvider, 
        billingClientProvider, 
        stateCtxProvider, 
        crashlyticsLoggerProvider, 
        bankControllerProvider, 
        bankProxyControllerProvider, 
        stickerControllerProvider);
  }

  /** Proxies {@link CoinDashboardModule#providePresenter} */
  public static CoinDashboardContract.Presenter providePresenter(
      CoinDashboardModule instance,
      RxErrorHandler errorHandler,
      RxBillingClient billingClient,
      StateCtx stateCtx,
      CrashlyticsLogger crashlyticsLogger,
      BankController2 bankController,
      BankProxyController2 bankProxyController,
      StickerController2 stickerController) {  
    // Applies the same null check as get, so a null presenter fails here instead of later where it
    // is used.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            errorHandler, 
            billingClient, 
            stateCtx, 
            crashlyticsLogger, 
            bankController, 
            bankProxyController, 
            stickerController), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
