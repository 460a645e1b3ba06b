/*
 * Fills the injectable fields of a CommunityMyCommentFragment from a single CommunityController
 * provider. The provider is held from construction, through the constructor or create. It is read
 * on each injectMembers or injectCommunityController call, so every call can yield whatever
 * instance the provider hands out then.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.community.CommunityController;

public final class CommunityMyCommentFragment_MembersInjector implements MembersInjector<CommunityMyCommentFragment> {
  private final Provider<CommunityController> controllerProvider;

  public CommunityMyCommentFragment_MembersInjector(Provider<CommunityController> controllerProvider) {  
    // This check only runs with assertions enabled. Without them, a null provider fails later, at
    // the first injection.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CommunityMyCommentFragment> create(Provider<CommunityController> controllerProvider) {  
      return new CommunityMyCommentFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(CommunityMyCommentFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Two separate get calls fill the inherited communityController field and the subclass's
    // controller field.
    instance.communityController = controllerProvider.get();
    instance.controller = controllerProvider.get();
  }

  /**
   * Touches only the controller field; the inherited communityController field keeps its current
   * value.
   */
  public static void injectCommunityController(CommunityMyCommentFragment instance, Provider<CommunityController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
