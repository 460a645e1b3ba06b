/*
 * Dagger members injector for AttachmentKeyboard, which has one injected field: injectMembers
 * rejects a null keyboard and then sets stateCtx from the provider, and the static injectStateCtx
 * does the same without the null check.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills the injected fields of AttachmentKeyboard.
 */
public final class AttachmentKeyboard_MembersInjector implements MembersInjector<AttachmentKeyboard> {
  private final Provider<StateCtx> stateCtxProvider;

  public AttachmentKeyboard_MembersInjector(Provider<StateCtx> stateCtxProvider) {
    // Checked only when assertions are enabled.
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<AttachmentKeyboard> create(Provider<StateCtx> stateCtxProvider) {
    return new AttachmentKeyboard_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(AttachmentKeyboard instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectStateCtx(AttachmentKeyboard instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
