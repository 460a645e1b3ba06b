/*
 * Binds a CommunityCommentView's recycler view and empty view from the source by view ID. It
 * returns an unbinder that nulls those fields again. Unbinding works once, because the stored
 * target is dropped afterwards and a second call throws.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class CommunityCommentView$$ViewBinder<T extends CommunityCommentView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityCommentView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the ID is missing or the view has another type, and its
      // error message names the quoted field.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.community_comment_recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.emptyView = null;

      this.target = null;
    }
  }
}
