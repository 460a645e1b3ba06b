/*
 * Binds the grid view's recycler and empty-message fields to views found by id in the given
 * source, and the finder throws if either view is missing or of the wrong type. The returned
 * unbinder keeps the target until unbind nulls both fields and drops it.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class EmoticonKeyboardGridView$$ViewBinder<T extends EmoticonKeyboardGridView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EmoticonKeyboardGridView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.recyclerView = finder.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_grid_recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.emptyMessage = finder.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_grid_empty_message, "field 'emptyMessage'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.emptyMessage = null;

      this.target = null;
    }
  }
}
