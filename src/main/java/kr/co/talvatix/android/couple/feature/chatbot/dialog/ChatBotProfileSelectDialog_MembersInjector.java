/*
 * Fills the stateCtx field of a ChatBotProfileSelectDialog from a provider; create and the
 * constructor only store that provider.
 */
package kr.co.talvatix.android.couple.feature.chatbot.dialog;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills a ChatBotProfileSelectDialog's stateCtx field.
 */
public final class ChatBotProfileSelectDialog_MembersInjector implements MembersInjector<ChatBotProfileSelectDialog> {
  private final Provider<StateCtx> stateCtxProvider;

  public ChatBotProfileSelectDialog_MembersInjector(Provider<StateCtx> stateCtxProvider) {
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<ChatBotProfileSelectDialog> create(Provider<StateCtx> stateCtxProvider) {
    return new ChatBotProfileSelectDialog_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(ChatBotProfileSelectDialog instance) {
    // A null dialog fails here, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, and the dialog reads this field in onCreate.
    instance.stateCtx = stateCtxProvider.get();
  }
}
