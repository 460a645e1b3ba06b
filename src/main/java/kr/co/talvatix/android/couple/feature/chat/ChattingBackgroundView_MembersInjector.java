/*
 * Sets the single injected StateCtx field of a ChattingBackgroundView from one provider, through
 * either injectMembers or the static injectStateCtx.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills the injected fields of ChattingBackgroundView.
 */
public final class ChattingBackgroundView_MembersInjector implements MembersInjector<ChattingBackgroundView> {
  private final Provider<StateCtx> stateCtxProvider;

  public ChattingBackgroundView_MembersInjector(Provider<StateCtx> stateCtxProvider) {
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<ChattingBackgroundView> create(Provider<StateCtx> stateCtxProvider) {
    return new ChattingBackgroundView_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(ChattingBackgroundView instance) {
    // A null view fails here with a clear message before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view reads stateCtx in refresh right after injection, so this must run before that call.
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectStateCtx(ChattingBackgroundView instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
