/*
 * Supplies the activity's registerSignController field from a Provider, asking the provider for an
 * instance on each injection. The instance method rejects a null target with a
 * NullPointerException. The static helper does the same assignment without that check.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.register.RegisterSignController;

public final class PreferenceSocialNetworkActivity_MembersInjector implements MembersInjector<PreferenceSocialNetworkActivity> {
  private final Provider<RegisterSignController> registerSignControllerProvider;

  public PreferenceSocialNetworkActivity_MembersInjector(Provider<RegisterSignController> registerSignControllerProvider) {  
    // The assert only fires when assertions are enabled, so a null provider can otherwise get
    // through and fail later at get().
    assert registerSignControllerProvider != null;
    this.registerSignControllerProvider = registerSignControllerProvider;
  }

  public static MembersInjector<PreferenceSocialNetworkActivity> create(Provider<RegisterSignController> registerSignControllerProvider) {  
      return new PreferenceSocialNetworkActivity_MembersInjector(registerSignControllerProvider);
  }

  @Override
  public void injectMembers(PreferenceSocialNetworkActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, which is why the activity declares it package-visible.
    instance.registerSignController = registerSignControllerProvider.get();
  }

  public static void injectRegisterSignController(PreferenceSocialNetworkActivity instance, Provider<RegisterSignController> registerSignControllerProvider) {  
    instance.registerSignController = registerSignControllerProvider.get();
  }
}
