/*
 * Turns a community deep link into an intent for the community screen, passing a post id when the
 * link points at a post.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kr.co.talvatix.android.couple.feature.community.CommunityMainActivity;

public class CommunityActivityIntentComposer extends CoupleIntentComposer {

    public static final String PATH_POST = "/posts/";

    private String postId;

    public CommunityActivityIntentComposer(Intent intent) {
        Uri data = intent.getData();
        // The intent must carry data. For a path such as /posts/123, the last segment 123 becomes
        // the post id; any other path leaves it null, and the null extra is still put.
        if (data.getPath().contains(PATH_POST)) {
            postId = data.getLastPathSegment();
        }
    }

    @Override
    public Intent createNextIntent(Context context) {
        return new Intent(context, CommunityMainActivity.class)
                .putExtra(CommunityMainActivity.EXTRA_COMMUNITY_POST_REDIRECT, postId);
    }
}
