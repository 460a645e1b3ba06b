/*
 * Copies one value from each of four Dagger providers into the matching fields of a
 * CoupleApplication. The providers are fixed at construction, directly or through create. Each
 * injectMembers call asks every provider again, so the fields get whatever each provider returns
 * at that moment.
 */
package kr.co.talvatix.android.couple.core;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class CoupleApplication_MembersInjector implements MembersInjector<CoupleApplication> {
  private final Provider<CoupleStateShared> stateSharedProvider;

  private final Provider<CoupleAppState> appStateProvider;

  /**
   * Both Realm providers have the same type and are told apart only by argument position. The
   * third constructor argument fills defaultRealmConfiguration and the fourth fills
   * chatRealmConfiguration, so swapping them swaps the two databases without any error.
   */
  private final Provider<RealmConfiguration> defaultRealmConfigurationProvider;

  private final Provider<RealmConfiguration> chatRealmConfigurationProvider;

  public CoupleApplication_MembersInjector(
      Provider<CoupleStateShared> stateSharedProvider,
      Provider<CoupleAppState> appStateProvider,
      Provider<RealmConfiguration> defaultRealmConfigurationProvider,
      Provider<RealmConfiguration> chatRealmConfigurationProvider) {
    // These asserts check only when the runtime enables assertions. Otherwise a null provider is
    // stored and fails later at get() in injectMembers.
    assert stateSharedProvider != null;
    this.stateSharedProvider = stateSharedProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert defaultRealmConfigurationProvider != null;
    this.defaultRealmConfigurationProvider = defaultRealmConfigurationProvider;
    assert chatRealmConfigurationProvider != null;
    this.chatRealmConfigurationProvider = chatRealmConfigurationProvider;
  }

  public static MembersInjector<CoupleApplication> create(
      Provider<CoupleStateShared> stateSharedProvider,
      Provider<CoupleAppState> appStateProvider,
      Provider<RealmConfiguration> defaultRealmConfigurationProvider,
      Provider<RealmConfiguration> chatRealmConfigurationProvider) {
    return new CoupleApplication_MembersInjector(
        stateSharedProvider, appStateProvider, defaultRealmConfigurationProvider, chatRealmConfigurationProvider);
  }

  @Override
  public void injectMembers(CoupleApplication instance) {
    // A null instance is rejected with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may hand back a new or a shared object, depending on how the provider is scoped.
    instance.stateShared = stateSharedProvider.get();
    instance.appState = appStateProvider.get();
    instance.defaultRealmConfiguration = defaultRealmConfigurationProvider.get();
    instance.chatRealmConfiguration = chatRealmConfigurationProvider.get();
  }
}
