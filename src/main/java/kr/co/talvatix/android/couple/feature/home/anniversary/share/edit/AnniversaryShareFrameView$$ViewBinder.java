/*
 * Fills the frame view's drawee, image and crop-guide fields by id from its source and clears them
 * on unbind. FrameViewUnbinder holds the view between the two calls; unbind works once, since it
 * drops that reference.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class AnniversaryShareFrameView$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareFrameView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FrameViewUnbinder<>(target, finder, source);
  }

  protected static class FrameViewUnbinder<T extends kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareFrameView> implements Unbinder {
    protected T target;

    protected FrameViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The three lookups run in order, and each must find a view of the stated type or binding
      // fails before the remaining fields are set.
      target.draweeView = finder.findRequiredViewAsType(source, R.id.anniversary_frame_view, "field 'draweeView'", CoupleDraweeView.class);
      target.imageView = finder.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ThemeImageView.class);
      target.cropGuide = finder.findRequiredViewAsType(source, R.id.crop_rect, "field 'cropGuide'", ThemeFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Thrown when unbind repeats, because the first call already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.draweeView = null;
      target.imageView = null;
      target.cropGuide = null;

      this.target = null;
    }
  }
}
