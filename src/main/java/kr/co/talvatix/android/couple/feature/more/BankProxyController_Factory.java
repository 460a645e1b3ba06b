/*
 * Builds a BankProxyController for Dagger from the RestAdapter its provider supplies. The assert
 * checks the provider only when Java assertions are enabled.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class BankProxyController_Factory implements Factory<BankProxyController> {
  private final Provider<RestAdapter> restAdapterProvider;

  public BankProxyController_Factory(Provider<RestAdapter> restAdapterProvider) {  
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public BankProxyController get() {  
    // Each get() builds a new controller with its own service client and retry function.
    return new BankProxyController(restAdapterProvider.get());
  }

  public static Factory<BankProxyController> create(
      Provider<RestAdapter> restAdapterProvider) {  
    return new BankProxyController_Factory(restAdapterProvider);
  }
}
