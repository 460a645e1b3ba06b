/*
 * Butter Knife binder that finds the required RecyclerView in source and assigns it to the
 * target's recyclerView field. The returned Unbinder clears that field again.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

// Generated code from Butter Knife. Do not modify!
public class StickerKeyboardGridView$$ViewBinder<T extends StickerKeyboardGridView> implements ViewBinder<T> {
  @Override 
  @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StickerKeyboardGridView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The view is required, so a missing id or a view of another type fails here instead of
      // leaving the field null.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.emoticon_sticker_keyboard_grid_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so a second call fails.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;

      this.target = null;
    }
  }
}
