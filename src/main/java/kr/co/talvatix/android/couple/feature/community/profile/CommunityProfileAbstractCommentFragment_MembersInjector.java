/*
 * Dagger members injector that fills the fragment's communityController field from a Provider.
 * injectMembers rejects a null fragment with NullPointerException and then calls the provider's
 * get once per injection. The static injectCommunityController does the same assignment without
 * the null check.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.community.CommunityController;

public final class CommunityProfileAbstractCommentFragment_MembersInjector implements MembersInjector<CommunityProfileAbstractCommentFragment> {
    private final Provider<CommunityController> communityControllerProvider;

    public CommunityProfileAbstractCommentFragment_MembersInjector(Provider<CommunityController> communityControllerProvider) {
        // The assertion runs only when the JVM has assertions enabled; otherwise a null provider
        // is stored and fails later, at get().
        assert communityControllerProvider != null;
        this.communityControllerProvider = communityControllerProvider;
    }

    public static MembersInjector<CommunityProfileAbstractCommentFragment> create(Provider<CommunityController> communityControllerProvider) {
        return new CommunityProfileAbstractCommentFragment_MembersInjector(communityControllerProvider);
    }

    @Override
    public void injectMembers(CommunityProfileAbstractCommentFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether fragments share one controller depends on
        // how the provider is scoped.
        instance.communityController = this.communityControllerProvider.get();
    }

    public static void injectCommunityController(CommunityProfileAbstractCommentFragment instance, Provider<CommunityController> communityControllerProvider) {
        instance.communityController = communityControllerProvider.get();
    }
}
