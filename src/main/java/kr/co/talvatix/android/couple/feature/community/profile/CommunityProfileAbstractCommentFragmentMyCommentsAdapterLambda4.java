/*
 * Turns the comment holder's delete callback into a call on the owning MyCommentsAdapter. When a
 * holder invokes onCommunityDelete, the id and comment go unchanged to showDeleteDialog on the
 * adapter captured at creation.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder;

final class CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda4 implements CommunityCommentItemHolder.OnCommunityDeleteListener {
    private final CommunityProfileAbstractCommentFragment.MyCommentsAdapter adapter;

    private CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda4(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter) {
        this.adapter = myCommentsAdapter;
    }

    /**
     * This is the only way to build an instance, because the constructor is private. Each call
     * wraps the given adapter in a new listener.
     */
    public static CommunityCommentItemHolder.OnCommunityDeleteListener create(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter) {
        return new CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda4(myCommentsAdapter);
    }

    @Override
    public void onCommunityDelete(Long id, CCommunityComment comment) {
        this.adapter.showDeleteDialog(id, comment);
    }
}
