/*
 * Dagger members injector for the chat action bar. It keeps one provider per injected field, and
 * each injectMembers call takes a fresh value from each provider and writes it into that field.
 * The static helpers set a single field the same way.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.chat.state.PartnerChatState;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills the injected fields of ChattingActionBar.
 */
public final class ChattingActionBar_MembersInjector implements MembersInjector<ChattingActionBar> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<PartnerChatState> partnerChatStateProvider;

  public ChattingActionBar_MembersInjector(Provider<StateCtx> stateCtxProvider,
      Provider<PartnerChatState> partnerChatStateProvider) {
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert partnerChatStateProvider != null;
    this.partnerChatStateProvider = partnerChatStateProvider;
  }

  public static MembersInjector<ChattingActionBar> create(Provider<StateCtx> stateCtxProvider,
      Provider<PartnerChatState> partnerChatStateProvider) {
    return new ChattingActionBar_MembersInjector(stateCtxProvider, partnerChatStateProvider);
  }

  @Override
  public void injectMembers(ChattingActionBar instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fields directly, which is why they are package-private in the action bar rather
    // than private.
    instance.stateCtx = stateCtxProvider.get();
    instance.partnerChatState = partnerChatStateProvider.get();
  }

  public static void injectStateCtx(ChattingActionBar instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectPartnerChatState(ChattingActionBar instance,
      Provider<PartnerChatState> partnerChatStateProvider) {
    instance.partnerChatState = partnerChatStateProvider.get();
  }
}
