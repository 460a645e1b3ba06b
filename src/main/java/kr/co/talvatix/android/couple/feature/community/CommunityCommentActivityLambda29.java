/*
 * Dialog button listener that holds no state and forwards the dialog and button index to
 * CommunityCommentActivity's static access$2900.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.DialogInterface;

final class CommunityCommentActivityLambda29 implements DialogInterface.OnClickListener {
    private static final CommunityCommentActivityLambda29 instance = new CommunityCommentActivityLambda29();

    private CommunityCommentActivityLambda29() {
    }

    /**
     * Returns the one shared instance on every call, since there is nothing per caller to capture.
     */
    public static DialogInterface.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommunityCommentActivity.access$2900(dialog, which);
    }
}
