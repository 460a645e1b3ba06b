/*
 * Assigns an EventContract.Presenter from a Provider to an EventActivity's presenter field, either
 * through an injector made by create or through the static injectPresenter helper.
 */
package kr.co.talvatix.android.couple.feature.event;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventActivity_MembersInjector implements MembersInjector<EventActivity> {
  private final Provider<EventContract.Presenter> presenterProvider;

  public EventActivity_MembersInjector(
      Provider<EventContract.Presenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is accepted
    // and fails at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EventActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EventActivity> create(
      Provider<EventContract.Presenter> presenterProvider) {
    return new EventActivity_MembersInjector(presenterProvider);
  }

  /**
   * This path skips the null check in injectMembers and calls get on the given provider once per
   * call.
   */
  public static void injectPresenter(
      EventActivity instance, Provider<EventContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
