/*
 * Wires a comment row's delete button to a confirmation dialog, and on confirmation asks
 * MomentController to delete the comment from the moment. bind must run before a click because it
 * sets the comment that the delete call reads, and each later bind replaces that comment.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.moment.CMoment;

import rx.android.schedulers.AndroidSchedulers;

public final class MomentDetailCommentItemHelper {
    protected MomentController controller;
    protected CMoment moment;
    protected CComment        comment;
    protected Activity activity;
    public MomentDetailCommentItemHelper(MomentController controller, Activity activity,
            CMoment moment) {
        this.controller = controller;
        this.activity = activity;
        this.moment = moment;
    }

    public void bind(MomentDetailCommentItemHolder holder) {
        // Stores the comment in a shared field instead of capturing it. A later bind on this
        // helper therefore changes which comment any earlier listener would delete.
        comment = holder.comment;
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDeleteDialog();

            }
        });
    }

    /**
     * Always returns true.
     */
    private boolean showDeleteDialog() {
        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
        builder.setTitle(R.string.delete_comment_title);
        builder.setMessage(R.string.delete_comment_message);
        builder.setPositiveButton(R.string.delete_comment_ok_button, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteComment();
                dialog.dismiss();
            }
        });

        
        builder.setNegativeButton(R.string.delete_comment_cancel_button, null);

        builder.create();
        builder.show();
        return true;
    }
    
    private void deleteComment() {
        // Sends the comment id with both the moment's id and its object id.
        // AndroidSchedulers.mainThread() is passed to a, and the result goes to an APISubscriber
        // wrapped in a DialogSubscriber for this activity.
        controller.deleteComment(comment.getId(), moment.getId(), moment.getObjectId())
                .a(AndroidSchedulers.mainThread())
                .b(new DialogSubscriber(new APISubscriber(activity), activity));

    }

}
