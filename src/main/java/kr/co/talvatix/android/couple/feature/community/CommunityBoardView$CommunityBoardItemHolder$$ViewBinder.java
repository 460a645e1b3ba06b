/*
 * Attaches the image, title text and comment-count text of one board grid cell to the fields of a
 * CommunityBoardItemHolder, and clears them again on unbind. The holder's constructor binds it
 * against its own item view, so each recycled cell gets its own InnerUnbinder that keeps the
 * holder as target until unbind.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class CommunityBoardView$CommunityBoardItemHolder$$ViewBinder<T extends CommunityBoardView.CommunityBoardItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityBoardView.CommunityBoardItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The image lookup is typed as CoupleDraweeView because the adapter later calls load on it,
      // while the two text fields only need TextView for setText.
      target.imageView = finder.findRequiredViewAsType(source, R.id.community_board_item_image, "field 'imageView'", CoupleDraweeView.class);
      target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.community_board_item_text, "field 'descriptionTextView'", TextView.class);
      target.commentCountTextView = finder.findRequiredViewAsType(source, R.id.community_board_item_comment_count, "field 'commentCountTextView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws rather than nulling the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imageView = null;
      target.descriptionTextView = null;
      target.commentCountTextView = null;

      // Releasing the holder here is what makes any later unbind call fail.
      this.target = null;
    }
  }
}
