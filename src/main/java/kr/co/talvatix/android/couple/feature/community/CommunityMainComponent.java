/*
 * Dagger subcomponent that CommunityMainActivity.onCreate builds from the app component through
 * plus(new CommunityMainModule()); it injects the community activity and its fragments.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.feature.community.profile.CommunityLikeCommentFragment;
import kr.co.talvatix.android.couple.feature.community.profile.CommunityMyCommentFragment;
import kr.co.talvatix.android.couple.feature.community.profile.CommunityProfileAbstractCommentFragment;
import kr.co.talvatix.android.couple.feature.community.profile.CommunityProfileFragment;

@Subcomponent(modules = CommunityMainModule.class)
public interface CommunityMainComponent {

    void inject(CommunityMainActivity main);

    void inject(CommunityProfileFragment communityProfileFragment);

    void inject(CommunityBoardFragment communityBoardFragment);

    /**
     * Members injection through an abstract type fills only the fields declared on it and its
     * supertypes, not fields added by subclasses.
     */
    void inject(CommunityProfileAbstractCommentFragment communityProfileAbstractCommentFragment);

    void inject(CommunityLikeCommentFragment communityLikeCommentFragment);

    void inject(CommunityMyCommentFragment communityMyCommentFragment);
}
