/*
 * Dagger subcomponent that injects a CommunityCommentActivity using CommunityCommentModule.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.Subcomponent;

@Subcomponent(modules = {CommunityCommentModule.class})
public interface CommunityCommentComponent {
    void inject(CommunityCommentActivity communityCommentActivity);
}
