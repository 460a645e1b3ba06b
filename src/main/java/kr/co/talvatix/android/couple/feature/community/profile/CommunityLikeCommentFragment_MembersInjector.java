/*
 * Fills the injectable fields of a CommunityLikeCommentFragment from one CommunityController
 * provider. The provider is stored when the injector is built, through the constructor or create.
 * It is read again on every injectMembers or injectCommunityController call.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.community.CommunityController;

public final class CommunityLikeCommentFragment_MembersInjector implements MembersInjector<CommunityLikeCommentFragment> {
  private final Provider<CommunityController> controllerProvider;

  public CommunityLikeCommentFragment_MembersInjector(Provider<CommunityController> controllerProvider) {  
    // The assert catches a missing provider only when assertions are enabled. Otherwise a null
    // shows up later, at the first get call.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CommunityLikeCommentFragment> create(Provider<CommunityController> controllerProvider) {  
      return new CommunityLikeCommentFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(CommunityLikeCommentFragment instance) {  
    // A null fragment fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited communityController field and this class's controller field each get their own
    // get call on the same provider.
    instance.communityController = controllerProvider.get();
    instance.controller = controllerProvider.get();
  }

  /**
   * Sets only the controller field and leaves the inherited communityController field as it is.
   */
  public static void injectCommunityController(CommunityLikeCommentFragment instance, Provider<CommunityController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
