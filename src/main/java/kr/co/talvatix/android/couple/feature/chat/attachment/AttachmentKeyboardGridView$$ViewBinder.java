/*
 * Butter Knife binder for AttachmentKeyboardGridView. The unbinder's constructor looks up the
 * recycler view by id in the source and stores it in the target's field, and unbind clears that
 * field again.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class AttachmentKeyboardGridView$$ViewBinder<T extends AttachmentKeyboardGridView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AttachmentKeyboardGridView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.recyclerView = finder.findRequiredViewAsType(source, R.id.attachment_keyboard_grid_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The unbinder forgets its target after the first unbind, so a second call lands here and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;

      this.target = null;
    }
  }
}
