/*
 * Dagger members injector that sets MainTabFragment's presenter from one provider on each
 * injectMembers call.
 */
package kr.co.talvatix.android.couple.feature.main.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTabFragment_MembersInjector implements MembersInjector<MainTabFragment> {
  private final Provider<MainTabContract.Presenter> presenterProvider;

  public MainTabFragment_MembersInjector(Provider<MainTabContract.Presenter> presenterProvider) {
    // The assert checks only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainTabFragment> create(Provider<MainTabContract.Presenter> presenterProvider) {
    return new MainTabFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainTabFragment instance) {
    // A null fragment is refused before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so presenter cannot be private in MainTabFragment.
    instance.presenter = presenterProvider.get();
  }
}
