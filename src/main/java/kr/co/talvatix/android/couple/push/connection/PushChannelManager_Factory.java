/*
 * A Dagger factory that builds PushChannelManager. Each get() constructs one with an
 * ApplicationController taken from the provider, then hands that instance to the members injector,
 * so field or method injection always runs after construction. The static create is a plain
 * shortcut for the constructor.
 */
package kr.co.talvatix.android.couple.push.connection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.app.ApplicationController;

public final class PushChannelManager_Factory implements Factory<PushChannelManager> {
  private final MembersInjector<PushChannelManager> membersInjector;
  private final Provider<ApplicationController> applicationControllerProvider;

  public PushChannelManager_Factory(MembersInjector<PushChannelManager> membersInjector, Provider<ApplicationController> applicationControllerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationControllerProvider != null;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public PushChannelManager get() {  
    // The provider is asked again on every call, so whether each manager shares one controller
    // depends on that provider's scoping.
    return MembersInjectors.injectMembers(membersInjector, new PushChannelManager(applicationControllerProvider.get()));
  }

  public static Factory<PushChannelManager> create(MembersInjector<PushChannelManager> membersInjector, Provider<ApplicationController> applicationControllerProvider) {  
    return new PushChannelManager_Factory(membersInjector, applicationControllerProvider);
  }
}
