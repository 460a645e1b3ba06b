/*
 * Fills LaunchActivity's appState field from a CoupleAppState provider, through injectMembers or
 * the static injectAppState.
 */
package kr.co.talvatix.android.couple.feature;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.CoupleAppState;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<CoupleAppState> appStateProvider;

  public LaunchActivity_MembersInjector(Provider<CoupleAppState> appStateProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get.
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<CoupleAppState> appStateProvider) {
    return new LaunchActivity_MembersInjector(appStateProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so each activity gets whatever its binding hands
    // out.
    instance.appState = appStateProvider.get();
  }

  public static void injectAppState(LaunchActivity instance, Provider<CoupleAppState> appStateProvider) {
    instance.appState = appStateProvider.get();
  }
}
