/*
 * Dialog button listener bound to one comment and its id. On a click it calls deleteComment on the
 * captured adapter with the stored comment and id, followed by the dialog and the clicked button
 * index.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;

final class CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda9 implements DialogInterface.OnClickListener {
    private final CommunityProfileAbstractCommentFragment.MyCommentsAdapter adapter;
    private final CCommunityComment comment;
    private final Long id;

    private CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda9(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter, CCommunityComment comment, Long id) {
        this.adapter = myCommentsAdapter;
        this.comment = comment;
        this.id = id;
    }

    public static DialogInterface.OnClickListener create(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter, CCommunityComment comment, Long id) {
        return new CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda9(myCommentsAdapter, comment, id);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // No button check happens here: any button this listener is attached to triggers
        // deleteComment, which receives i to tell them apart.
        this.adapter.deleteComment(this.comment, this.id, dialogInterface, i);
    }
}
