/*
 * Binds the pager and overlay fields of a MultimediaImageSwipeView to views looked up by id in the
 * source, and clears them again. bind only creates an InnerUnbinder, whose constructor does both
 * lookups; findRequiredViewAsType fails if a view is missing or has another type. unbind nulls
 * both fields and drops the target.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class MultimediaImageSwipeView$$ViewBinder<T extends MultimediaImageSwipeView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MultimediaImageSwipeView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.pager = finder.findRequiredViewAsType(source, R.id.multimedia_image_pager, "field 'pager'", ViewPager.class);
      target.overlay = finder.findRequiredViewAsType(source, R.id.multimedia_image_swipe_overlay, "field 'overlay'", MultimediaImageSwipeOverlayView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is cleared at the end of unbind, so a second unbind call reaches this check and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pager = null;
      target.overlay = null;

      this.target = null;
    }
  }
}
