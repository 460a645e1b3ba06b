/*
 * Binds the four view fields of the fullscreen community activity to views found by id in a source
 * object, and clears them again on unbind. bind creates an InnerUnbinder whose constructor does
 * every lookup at once and keeps the target, so that unbind later nulls exactly the same fields.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleZoomableDraweeView;

public class CommunityFullscreenActivity$$ViewBinder<T extends CommunityFullscreenActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityFullscreenActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a view that is missing or of another class is reported with
      // the quoted field name rather than left null.
      target.authorTextView = finder.findRequiredViewAsType(source, R.id.community_full_screen_author, "field 'authorTextView'", ThemeTextView.class);
      target.dateTextView = finder.findRequiredViewAsType(source, R.id.community_full_screen_date, "field 'dateTextView'", ThemeTextView.class);
      target.zoomableDraweeView = finder.findRequiredViewAsType(source, R.id.community_full_screen_image, "field 'zoomableDraweeView'", CoupleZoomableDraweeView.class);
      target.infoView = finder.findRequiredViewAsType(source, R.id.community_full_screen_info_view, "field 'infoView'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The first unbind sets target to null, so a second call throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.authorTextView = null;
      target.dateTextView = null;
      target.zoomableDraweeView = null;
      target.infoView = null;

      this.target = null;
    }
  }
}
