/*
 * Sets the stateCtx field of a RegisterRelationshipView from a Dagger Provider<StateCtx>, asking
 * the provider for a value on each injectMembers call. create and injectStateCtx make the same
 * assignment, one through an injector instance and the other as a static one-off call.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class RegisterRelationshipView_MembersInjector implements MembersInjector<RegisterRelationshipView> {
  private final Provider<StateCtx> stateCtxProvider;

  public RegisterRelationshipView_MembersInjector(Provider<StateCtx> stateCtxProvider) {  
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  @Override
  public void injectMembers(RegisterRelationshipView instance) {  
    // A null view is refused before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }

  public static MembersInjector<RegisterRelationshipView> create(Provider<StateCtx> stateCtxProvider) {  
      return new RegisterRelationshipView_MembersInjector(stateCtxProvider);
  }

  public static void injectStateCtx(RegisterRelationshipView instance, Provider<StateCtx> stateCtxProvider) {  
    instance.stateCtx = stateCtxProvider.get();
  }
}
