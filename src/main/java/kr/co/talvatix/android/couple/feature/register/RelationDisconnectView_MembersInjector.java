/*
 * Dagger members injector that fills the stateCtx field of a RelationDisconnectView from a
 * Provider. create wraps the constructor, and injectMembers rejects a null target before assigning
 * whatever the provider returns.
 */
package kr.co.talvatix.android.couple.feature.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class RelationDisconnectView_MembersInjector implements MembersInjector<RelationDisconnectView> {
  private final Provider<StateCtx> stateCtxProvider;

  public RelationDisconnectView_MembersInjector(Provider<StateCtx> stateCtxProvider) {  
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<RelationDisconnectView> create(Provider<StateCtx> stateCtxProvider) {
      return new RelationDisconnectView_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(RelationDisconnectView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }

  /**
   * Static variant that takes the provider directly and has no null check, so a null instance
   * fails on the field assignment rather than with the descriptive message.
   */
  public static void injectStateCtx(RelationDisconnectView instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
