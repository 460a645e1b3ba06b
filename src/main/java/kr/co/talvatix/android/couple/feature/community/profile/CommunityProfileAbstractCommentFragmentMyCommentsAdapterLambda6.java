/*
 * Click listener that hands the clicked view to the captured adapter's onRetryClick, so the
 * adapter decides what a retry does.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import android.view.View;

final class CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda6 implements View.OnClickListener {
    private final CommunityProfileAbstractCommentFragment.MyCommentsAdapter adapter;

    private CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda6(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter) {
        this.adapter = myCommentsAdapter;
    }

    /**
     * Factory used in place of the private constructor; the listener holds the adapter reference
     * for as long as it lives.
     */
    public static View.OnClickListener create(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter) {
        return new CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda6(myCommentsAdapter);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onRetryClick(view);
    }
}
