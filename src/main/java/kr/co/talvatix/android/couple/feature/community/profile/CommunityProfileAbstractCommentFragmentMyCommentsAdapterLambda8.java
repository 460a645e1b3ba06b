/*
 * Consumer that casts each accepted value to CCommunityComment and passes it to the captured
 * adapter's onReportDone.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda8 implements Consumer {
    private final CommunityProfileAbstractCommentFragment.MyCommentsAdapter adapter;

    private CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda8(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter) {
        this.adapter = myCommentsAdapter;
    }

    public static Consumer create(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter) {
        return new CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda8(myCommentsAdapter);
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException if the stream feeding this consumer emits anything
        // other than a CCommunityComment; a null value passes the cast and reaches onReportDone.
        this.adapter.onReportDone((CCommunityComment) obj);
    }
}
