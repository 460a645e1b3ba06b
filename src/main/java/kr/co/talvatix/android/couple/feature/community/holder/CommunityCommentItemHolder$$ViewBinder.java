/*
 * Fills each view field of the comment row holder by looking up a fixed resource id in the given
 * source and checking it against the expected widget type, then clears those fields again on
 * unbind. bind only creates an InnerUnbinder, whose constructor does every lookup, so the returned
 * object both remembers the target and is the only way to release it. unbind may run once; a
 * second call throws.
 */
package kr.co.talvatix.android.couple.feature.community.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class CommunityCommentItemHolder$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in this constructor, so a missing view fails here, during bind, rather
    // than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder> implements Unbinder {
    /**
     * Set when bindings are made and nulled by unbind, so null here means the bindings are already
     * cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent or the view has another type, and the
      // quoted field name appears in that failure message; each line below repeats this for one
      // field.
      target.bestIcon = finder.findRequiredViewAsType(source, R.id.community_best_icon, "field 'bestIcon'", ThemeImageView.class);
      target.nameTextView = finder.findRequiredViewAsType(source, R.id.community_commnet_name_text, "field 'nameTextView'", ThemeTextView.class);
      target.contentTextView = finder.findRequiredViewAsType(source, R.id.community_comment_content, "field 'contentTextView'", ThemeTextView.class);
      target.commentDateTextView = finder.findRequiredViewAsType(source, R.id.community_comment_date, "field 'commentDateTextView'", ThemeTextView.class);
      target.countTextView = finder.findRequiredViewAsType(source, R.id.community_comment_like_count, "field 'countTextView'", ThemeTextView.class);
      target.reportTextView = finder.findRequiredViewAsType(source, R.id.community_comment_report, "field 'reportTextView'", ThemeTextView.class);
      target.likeImage = finder.findRequiredViewAsType(source, R.id.community_comment_like_image, "field 'likeImage'", ThemeImageView.class);
      target.contentImage = finder.findRequiredViewAsType(source, R.id.community_comment_image, "field 'contentImage'", ThemeDraweeView.class);
      target.likeButton = finder.findRequiredViewAsType(source, R.id.community_comment_like_button, "field 'likeButton'", ThemeLinearLayout.class);
      target.deleteTextView = finder.findRequiredViewAsType(source, R.id.community_comment_delete, "field 'deleteTextView'", ThemeTextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Because the first unbind nulls target, a repeated call is caught here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bestIcon = null;
      target.nameTextView = null;
      target.contentTextView = null;
      target.commentDateTextView = null;
      target.countTextView = null;
      target.reportTextView = null;
      target.likeImage = null;
      target.contentImage = null;
      target.likeButton = null;
      target.deleteTextView = null;

      // Dropping the reference marks this unbinder as spent and stops it from keeping the holder
      // reachable.
      this.target = null;
    }
  }
}
