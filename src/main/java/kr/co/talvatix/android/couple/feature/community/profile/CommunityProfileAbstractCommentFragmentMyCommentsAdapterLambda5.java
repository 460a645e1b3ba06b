/*
 * Turns the holder's report callback into a call to showReportDialog on the captured
 * MyCommentsAdapter, passing the comment id through untouched.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder;

final class CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda5 implements CommunityCommentItemHolder.OnCommunityReportListener {
    private final CommunityProfileAbstractCommentFragment.MyCommentsAdapter adapter;

    private CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda5(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter) {
        this.adapter = myCommentsAdapter;
    }

    public static CommunityCommentItemHolder.OnCommunityReportListener create(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter) {
        return new CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda5(myCommentsAdapter);
    }

    @Override
    public void onCommunityReport(Long id) {
        this.adapter.showReportDialog(id);
    }
}
