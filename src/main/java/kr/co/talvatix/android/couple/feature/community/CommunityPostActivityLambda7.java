/*
 * Forwards the post view's share callback to the activity's showShareDialog. The callback carries
 * no arguments, and the only state an instance holds is the activity reference.
 */
package kr.co.talvatix.android.couple.feature.community;

final class CommunityPostActivityLambda7 implements CommunityPostView.OnPostShareListener {
    private final CommunityPostActivity activity;

    private CommunityPostActivityLambda7(CommunityPostActivity activity) {
        this.activity = activity;
    }

    public static CommunityPostView.OnPostShareListener lambdaFactory$(CommunityPostActivity activity) {
        return new CommunityPostActivityLambda7(activity);
    }

    @Override
    public void onPostShare() {
        this.activity.showShareDialog();
    }
}
