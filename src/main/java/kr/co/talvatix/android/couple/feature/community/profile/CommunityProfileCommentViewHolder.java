/*
 * Row holder for a profile comment list. The constructor binds the three views, then wraps
 * commentItemRoot in a CommunityCommentItemHolder kept in commentItemHolder.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder;

public class CommunityProfileCommentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.community_profile_comment_post_container) View postContainer;
    @BindView(R.id.community_profile_comment_post_title) TextView postTitleTextView;
    @BindView(R.id.community_comment_item_root) View commentItemRoot;

    CommunityCommentItemHolder commentItemHolder;

    public CommunityProfileCommentViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

        // This must come after ButterKnife.bind, because commentItemRoot stays null until binding
        // fills it.
        commentItemHolder = new CommunityCommentItemHolder(commentItemRoot);
    }
}
