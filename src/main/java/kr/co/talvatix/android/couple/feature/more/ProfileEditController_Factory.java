/*
 * Builds a new ProfileEditController on each get() call. It passes the default and file
 * RestAdapters to the constructor, then runs the members injector, so the controller's @Inject
 * fields are set before it is returned.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ProfileEditController_Factory implements Factory<ProfileEditController> {
  private final MembersInjector<ProfileEditController> membersInjector;
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<RestAdapter> fileRestAdapterProvider;

  /**
   * The two RestAdapter providers share a type, so only their argument order decides which one the
   * controller treats as the file adapter.
   */
  public ProfileEditController_Factory(MembersInjector<ProfileEditController> membersInjector, Provider<RestAdapter> restAdapterProvider, Provider<RestAdapter> fileRestAdapterProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert fileRestAdapterProvider != null;
    this.fileRestAdapterProvider = fileRestAdapterProvider;
  }

  @Override
  public ProfileEditController get() {    
    // The constructor runs first, so injected fields are still null while it runs.
    // MembersInjectors.injectMembers returns the same instance after filling those fields.
    return MembersInjectors.injectMembers(membersInjector, new ProfileEditController(restAdapterProvider.get(), fileRestAdapterProvider.get()));
  }

  public static Factory<ProfileEditController> create(MembersInjector<ProfileEditController> membersInjector, Provider<RestAdapter> restAdapterProvider, Provider<RestAdapter> fileRestAdapterProvider) {  
    return new ProfileEditController_Factory(membersInjector, restAdapterProvider, fileRestAdapterProvider);
  }
}
