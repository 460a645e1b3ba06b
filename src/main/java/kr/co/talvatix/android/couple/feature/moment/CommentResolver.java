/*
 * Writes comments into the comment table behind CoupleContract.comment. Each API CComment is
 * converted to a CCommentModel and tagged with its parent's id before being inserted. The notify
 * flag is passed through to the wrapper's insert calls.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import kr.co.talvatix.android.couple.model.CCommentModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.between.api.model.attachment.CComment;

public class CommentResolver extends
        PersistModelResolverWrapper<CCommentModel> {

    public CommentResolver(Context context) {
        super(
                CoupleContract.comment
                        .getResolver(context));
    }

    public Uri insertComment(CComment comment, String parentId,
            boolean notify) throws Exception {
        // A single insert passes the current wall-clock time as the third convert argument, while
        // insertComments passes the caller's seq.
        CCommentModel commentModel = CModels.convert(comment,
                CCommentModel.class, System.currentTimeMillis());
        commentModel.setParentId(parentId);
        return insert(commentModel, notify);
    }

    /**
     * Returns the result of insertAll. A conversion or insert failure is thrown to the caller as
     * an Exception.
     */
    public int insertComments(List<CComment> comments,
            String parentType, String parentId, Long seq, boolean notify) throws Exception {
        List<CCommentModel> models = CModels
                .convertList(comments, CCommentModel.class, seq);
        // Every converted model gets the same parentId before the batch insert.
        for (CCommentModel model : models) {
            model.setParentId(parentId);
        }
        return insertAll(models, notify);
    }

}
