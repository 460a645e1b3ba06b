/*
 * Attaches the board's recycler list and share-topic view to the fields of a CommunityBoardView,
 * found by resource id in the given source, and clears those fields again on unbind. bind hands
 * back an InnerUnbinder that does the lookups in its constructor and keeps the target until unbind
 * runs.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class CommunityBoardView$$ViewBinder<T extends CommunityBoardView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityBoardView> implements Unbinder {
    protected T target;

    /**
     * Both views are looked up as required, and the quoted field name labels the lookup in the
     * library's error message when an id is absent.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.recyclerView = finder.findRequiredViewAsType(source, R.id.community_board_recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.shareTopic = finder.findRequiredView(source, R.id.community_board_topic, "field 'shareTopic'");
    }

    @Override public void unbind() {
      T target = this.target;
      // unbind can succeed only once per binding, because the target is dropped at the end and a
      // second call then finds null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.shareTopic = null;

      this.target = null;
    }
  }
}
