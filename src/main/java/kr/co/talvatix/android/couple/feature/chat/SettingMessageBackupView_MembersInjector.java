/*
 * Dagger members injector for SettingMessageBackupView, which has a single injected field:
 * injectMembers and the static injectStateCtx both set stateCtx from the provider's get(), the
 * first after rejecting a null instance.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills the injected fields of SettingMessageBackupView.
 */
public final class SettingMessageBackupView_MembersInjector implements MembersInjector<SettingMessageBackupView> {
  private final Provider<StateCtx> stateCtxProvider;

  public SettingMessageBackupView_MembersInjector(Provider<StateCtx> stateCtxProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at its first
    // get().
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<SettingMessageBackupView> create(Provider<StateCtx> stateCtxProvider) {
    return new SettingMessageBackupView_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(SettingMessageBackupView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectStateCtx(SettingMessageBackupView instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
