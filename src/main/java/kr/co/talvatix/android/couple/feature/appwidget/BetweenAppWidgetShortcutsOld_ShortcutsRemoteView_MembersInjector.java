/*
 * Fills the old shortcuts view's stateCtx field from a Provider, either through an injector
 * instance or through the static injectStateCtx. create and the constructor only keep the
 * provider. get() is called afresh on each injection, so whether views share one StateCtx depends
 * on that provider.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Dagger injector for the old shortcuts widget's remote views.
 */
public final class BetweenAppWidgetShortcutsOld_ShortcutsRemoteView_MembersInjector implements MembersInjector<BetweenAppWidgetShortcutsOld.ShortcutsRemoteView> {
  private final Provider<StateCtx> stateCtxProvider;

  public BetweenAppWidgetShortcutsOld_ShortcutsRemoteView_MembersInjector(Provider<StateCtx> stateCtxProvider) {
    // The assert is checked only when Java assertions are enabled. Otherwise a null provider is
    // kept and throws on the first injection.
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<BetweenAppWidgetShortcutsOld.ShortcutsRemoteView> create(Provider<StateCtx> stateCtxProvider) {
    return new BetweenAppWidgetShortcutsOld_ShortcutsRemoteView_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(BetweenAppWidgetShortcutsOld.ShortcutsRemoteView instance) {
    // This method rejects a null target with an explicit message; the static injectStateCtx below
    // has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectStateCtx(BetweenAppWidgetShortcutsOld.ShortcutsRemoteView instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
