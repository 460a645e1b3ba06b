package kr.co.talvatix.android.couple.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills the injected fields of ChattingActionBar.
 */
public final class ChattingActionBar_MembersInjector implements MembersInjector<ChattingActionBar> {
  private final Provider<StateCtx> stateCtxProvider;

  public ChattingActionBar_MembersInjector(Provider<StateCtx> stateCtxProvider) {
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<ChattingActionBar> create(Provider<StateCtx> stateCtxProvider) {
    return new ChattingActionBar_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(ChattingActionBar instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectStateCtx(ChattingActionBar instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
