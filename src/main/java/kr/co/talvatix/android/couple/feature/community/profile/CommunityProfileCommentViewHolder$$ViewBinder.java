/*
 * Butter Knife binder for CommunityProfileCommentViewHolder. bind creates an InnerUnbinder whose
 * constructor finds the post container, post title and comment item root views in the source and
 * writes them into the target's fields. unbind later nulls those fields and drops the target.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class CommunityProfileCommentViewHolder$$ViewBinder<T extends CommunityProfileCommentViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CommunityProfileCommentViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredView throws an exception naming the field if the id is absent from the
            // source, so the row layout must contain all three views.
            target.postContainer = finder.findRequiredView(source, R.id.community_profile_comment_post_container, "field 'postContainer'");
            target.postTitleTextView = finder.findRequiredViewAsType(source, R.id.community_profile_comment_post_title, "field 'postTitleTextView'", TextView.class);
            target.commentItemRoot = finder.findRequiredView(source, R.id.community_comment_item_root, "field 'commentItemRoot'");
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds the target already cleared and throws instead of silently
            // succeeding.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.postContainer = null;
            target.postTitleTextView = null;
            target.commentItemRoot = null;
            this.target = null;
        }
    }
}
