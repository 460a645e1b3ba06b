/*
 * Report-dialog click listener bound to one comment id in advance. When the dialog reports a click
 * with its button index and text field, reportComment on the captured adapter receives the stored
 * id followed by those three arguments.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import android.content.DialogInterface;
import android.widget.EditText;

import kr.co.talvatix.android.couple.feature.community.CommunityUtil;

final class CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda7 implements CommunityUtil.OnReportDialogClickListener {
    private final CommunityProfileAbstractCommentFragment.MyCommentsAdapter adapter;
    /**
     * The id is fixed at creation, so one listener instance serves exactly one comment's report
     * dialog.
     */
    private final Long id;

    private CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda7(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter, Long id) {
        this.adapter = myCommentsAdapter;
        this.id = id;
    }

    public static CommunityUtil.OnReportDialogClickListener create(CommunityProfileAbstractCommentFragment.MyCommentsAdapter myCommentsAdapter, Long id) {
        return new CommunityProfileAbstractCommentFragmentMyCommentsAdapterLambda7(myCommentsAdapter, id);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i, EditText editText) {
        this.adapter.reportComment(this.id, dialogInterface, i, editText);
    }
}
