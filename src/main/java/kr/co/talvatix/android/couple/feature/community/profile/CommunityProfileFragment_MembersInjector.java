/*
 * Fills the communityController field of a CommunityProfileFragment from a Provider, either
 * through an injector made by create or through the static injectCommunityController helper. Each
 * injection calls the provider's get once, so whether fragments share one controller depends on
 * that provider.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.community.CommunityController;

public final class CommunityProfileFragment_MembersInjector implements MembersInjector<CommunityProfileFragment> {
  private final Provider<CommunityController> communityControllerProvider;

  public CommunityProfileFragment_MembersInjector(Provider<CommunityController> communityControllerProvider) {
    assert communityControllerProvider != null;
    this.communityControllerProvider = communityControllerProvider;
  }

  @Override
  public void injectMembers(CommunityProfileFragment instance) {
    // A null target fails at once with a NullPointerException and a clear message, before the
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.communityController = communityControllerProvider.get();
  }

  public static MembersInjector<CommunityProfileFragment> create(Provider<CommunityController> communityControllerProvider) {
    return new CommunityProfileFragment_MembersInjector(communityControllerProvider);
  }

  /**
   * Unlike injectMembers, this static path has no null check, so a null fragment fails only at the
   * field assignment, after get has already run.
   */
  public static void injectCommunityController(CommunityProfileFragment instance, Provider<CommunityController> communityControllerProvider) {
    instance.communityController = communityControllerProvider.get();
  }
}
