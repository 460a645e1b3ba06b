/*
 * RecyclerView holder for one comment row; it keeps the MomentItemCommentView it was built with
 * and passes the comment content and the delete-click listener on to it.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.support.v7.widget.RecyclerView;

import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemCommentView;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentCommentDeleteClickListener;

public final class MomentDetailCommentItemHolder extends RecyclerView.ViewHolder {
    /**
     * Same object as the holder's item view, kept with its concrete type so the setters need no
     * cast.
     */
    MomentItemCommentView commentView;

    public MomentDetailCommentItemHolder(MomentItemCommentView view) {
        super(view);
        this.commentView = view;
    }

    public void setContent(CComment comment) {
        this.commentView.setContent(comment);
    }

    public void setCommentDeleteClickListener(OnMomentCommentDeleteClickListener deleteClickListener) {
        this.commentView.setCommentDeleteClickListener(deleteClickListener);
    }
}
