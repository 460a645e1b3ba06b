/*
 * Fills in FreeCallClient's dependencies by assigning its fields directly instead of through a
 * constructor. It keeps one provider per field, and injectMembers takes a value from each provider
 * and hands it to a static setter that writes that single field. The static setters can also be
 * called on their own to set one field.
 */
package kr.co.talvatix.android.couple.feature.freecall.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

/**
 * Each provider corresponds to exactly one FreeCallClient field, and they share the same order as
 * the setters.
 */
public final class FreeCallClient_MembersInjector implements MembersInjector<FreeCallClient> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<Crypter> crypterProvider;
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<SubscriberFactory> subscriberFactoryProvider;
  private final Provider<APIRetryFunction> apiRetryFunctionProvider;

  /**
   * Stores the providers without calling them; values are requested only when injectMembers runs.
   */
  public FreeCallClient_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<RestAdapter> restAdapterProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<Crypter> crypterProvider, Provider<OkHttpClient> httpClientProvider, Provider<SubscriberFactory> subscriberFactoryProvider, Provider<APIRetryFunction> apiRetryFunctionProvider) {  
    this.stateCtxProvider = stateCtxProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.crypterProvider = crypterProvider;
    this.httpClientProvider = httpClientProvider;
    this.subscriberFactoryProvider = subscriberFactoryProvider;
    this.apiRetryFunctionProvider = apiRetryFunctionProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FreeCallClient> create(Provider<StateCtx> stateCtxProvider, Provider<RestAdapter> restAdapterProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<Crypter> crypterProvider, Provider<OkHttpClient> httpClientProvider, Provider<SubscriberFactory> subscriberFactoryProvider, Provider<APIRetryFunction> apiRetryFunctionProvider) {  
      return new FreeCallClient_MembersInjector(stateCtxProvider, restAdapterProvider, schedulerProviderProvider, crypterProvider, httpClientProvider, subscriberFactoryProvider, apiRetryFunctionProvider);
  }

  /**
   * Calls get() on each provider once per injection, in field order. Whether the same object comes
   * back each time depends on how that provider is bound.
   */
  @Override
  public void injectMembers(FreeCallClient instance) {
    injectStateCtx(instance, stateCtxProvider.get());
    injectRestAdapter(instance, restAdapterProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectCrypter(instance, crypterProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectSubscriberFactory(instance, subscriberFactoryProvider.get());
    injectApiRetryFunction(instance, apiRetryFunctionProvider.get());
  }

  /**
   * Writes the field directly, which requires the field to be visible from this package; the same
   * applies to the setters below.
   */
  public static void injectStateCtx(FreeCallClient instance, StateCtx stateCtx) {
    instance.stateCtx = stateCtx;
  }

  public static void injectRestAdapter(FreeCallClient instance, RestAdapter restAdapter) {
    instance.restAdapter = restAdapter;
  }

  public static void injectSchedulerProvider(FreeCallClient instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectCrypter(FreeCallClient instance, Crypter crypter) {
    instance.crypter = crypter;
  }

  public static void injectHttpClient(FreeCallClient instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectSubscriberFactory(FreeCallClient instance, SubscriberFactory subscriberFactory) {
    instance.subscriberFactory = subscriberFactory;
  }

  public static void injectApiRetryFunction(FreeCallClient instance, APIRetryFunction apiRetryFunction) {
    instance.apiRetryFunction = apiRetryFunction;
  }
}
