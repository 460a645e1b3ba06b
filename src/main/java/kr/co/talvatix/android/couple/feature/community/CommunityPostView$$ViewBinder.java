/*
 * Binds the comment button, the comment count text and the list of a CommunityPostView into its
 * package-visible fields, looking each one up by id in source when ButterKnife binds the view. The
 * lookup fails if a view is missing or of the wrong type. InnerUnbinder keeps the target so that
 * unbind can null those same three fields.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class CommunityPostView$$ViewBinder<T extends CommunityPostView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityPostView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.commentButton = finder.findRequiredViewAsType(source, R.id.community_detail_comment_item, "field 'commentButton'", ThemeLinearLayout.class);
      target.commentCountText = finder.findRequiredViewAsType(source, R.id.community_detail_comment_count, "field 'commentCountText'", ThemeTextView.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Only one unbind is allowed: the first call clears target, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commentButton = null;
      target.commentCountText = null;
      target.recyclerView = null;

      this.target = null;
    }
  }
}
