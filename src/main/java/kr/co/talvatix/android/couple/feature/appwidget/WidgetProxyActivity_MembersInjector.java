/*
 * Sets WidgetProxyActivity's stateShared from a Provider, calling get() on every injection.
 * injectMembers checks for a null target; the static injectStateShared does not.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.CoupleStateShared;

/**
 * Dagger injector for the widget proxy activity.
 */
public final class WidgetProxyActivity_MembersInjector implements MembersInjector<WidgetProxyActivity> {
  private final Provider<CoupleStateShared> stateSharedProvider;

  public WidgetProxyActivity_MembersInjector(Provider<CoupleStateShared> stateSharedProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces at injection
    // time.
    assert stateSharedProvider != null;
    this.stateSharedProvider = stateSharedProvider;
  }

  public static MembersInjector<WidgetProxyActivity> create(Provider<CoupleStateShared> stateSharedProvider) {
    return new WidgetProxyActivity_MembersInjector(stateSharedProvider);
  }

  @Override
  public void injectMembers(WidgetProxyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateShared = stateSharedProvider.get();
  }

  public static void injectStateShared(WidgetProxyActivity instance, Provider<CoupleStateShared> stateSharedProvider) {
    instance.stateShared = stateSharedProvider.get();
  }
}
