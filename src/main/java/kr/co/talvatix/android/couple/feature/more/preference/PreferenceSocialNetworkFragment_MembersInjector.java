/*
 * Sets the presenter field of a PreferenceSocialNetworkFragment from one provider. It does this
 * either through injectMembers on an injector made by create, or through the static
 * injectPresenter helper.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceSocialNetworkFragment_MembersInjector implements MembersInjector<PreferenceSocialNetworkFragment> {
  private final Provider<PreferenceSocialNetworkContract.Presenter> presenterProvider;

  public PreferenceSocialNetworkFragment_MembersInjector(Provider<PreferenceSocialNetworkContract.Presenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreferenceSocialNetworkFragment> create(Provider<PreferenceSocialNetworkContract.Presenter> presenterProvider) {  
      return new PreferenceSocialNetworkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PreferenceSocialNetworkFragment instance) {
    // A null fragment is refused with a NullPointerException and an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs at injection time, so the fragment keeps whatever presenter the provider yields
    // at that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant has no explicit null check. A null fragment fails on the field write
   * instead.
   */
  public static void injectPresenter(PreferenceSocialNetworkFragment instance, Provider<PreferenceSocialNetworkContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
