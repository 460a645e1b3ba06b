package kr.co.talvatix.android.couple.feature.moment.view;

import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;

/**
 * Told when the user asks to delete one comment of a moment.
 */
public interface OnMomentCommentDeleteClickListener {
    void onCommentDeleteClick(CComment comment);
}
