/*
 * Builds RegisterRelationController instances for the dependency graph. Each get call takes a
 * RestAdapter from its provider and constructs a new controller with it. It then fills that
 * controller's injected fields through the members injector and returns the same instance.
 * Construction therefore always comes before field injection, so the constructor can rely only on
 * the adapter.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class RegisterRelationController_Factory implements Factory<RegisterRelationController> {
  private final MembersInjector<RegisterRelationController> registerRelationControllerMembersInjector;
  private final Provider<RestAdapter> restAdapterProvider;

  public RegisterRelationController_Factory(MembersInjector<RegisterRelationController> registerRelationControllerMembersInjector, Provider<RestAdapter> restAdapterProvider) {  
    // These asserts take effect only when assertions are enabled.
    assert registerRelationControllerMembersInjector != null;
    this.registerRelationControllerMembersInjector = registerRelationControllerMembersInjector;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public RegisterRelationController get() {  
    return MembersInjectors.injectMembers(registerRelationControllerMembersInjector, new RegisterRelationController(restAdapterProvider.get()));
  }

  public static Factory<RegisterRelationController> create(MembersInjector<RegisterRelationController> registerRelationControllerMembersInjector, Provider<RestAdapter> restAdapterProvider) {    
      return new RegisterRelationController_Factory(registerRelationControllerMembersInjector, restAdapterProvider);
  }
}
