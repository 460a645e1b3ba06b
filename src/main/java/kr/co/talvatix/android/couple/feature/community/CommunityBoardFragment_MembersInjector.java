/*
 * Dagger members injector that sets CommunityBoardFragment.communityController from a provider.
 * injectMembers rejects a null fragment, while the static helper sets the field with no check.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityBoardFragment_MembersInjector
    implements MembersInjector<CommunityBoardFragment> {
  private final Provider<CommunityController> communityControllerProvider;

  public CommunityBoardFragment_MembersInjector(
      Provider<CommunityController> communityControllerProvider) {
    assert communityControllerProvider != null;
    this.communityControllerProvider = communityControllerProvider;
  }

  public static MembersInjector<CommunityBoardFragment> create(
      Provider<CommunityController> communityControllerProvider) {
    return new CommunityBoardFragment_MembersInjector(communityControllerProvider);
  }

  @Override
  public void injectMembers(CommunityBoardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether each fragment gets a new
    // controller depends on the provider's scope.
    instance.communityController = communityControllerProvider.get();
  }

  public static void injectCommunityController(
      CommunityBoardFragment instance, Provider<CommunityController> communityControllerProvider) {
    // No null check here; a null instance fails with a plain NullPointerException on the field
    // write.
    instance.communityController = communityControllerProvider.get();
  }
}
