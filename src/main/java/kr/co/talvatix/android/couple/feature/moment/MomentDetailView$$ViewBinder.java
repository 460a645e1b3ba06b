/*
 * Binds and clears the four view fields of MomentDetailView: bind creates an InnerUnbinder, whose
 * constructor looks up each view by id in the source and assigns it to the target, and unbind
 * later sets those same fields back to null.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

// Generated code from Butter Knife. Do not modify!
public class MomentDetailView$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.moment.MomentDetailView> implements ViewBinder<T> {
  @Override public butterknife.Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends kr.co.talvatix.android.couple.feature.moment.MomentDetailView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a layout lacking any of these ids fails here at bind time
      // rather than leaving a null field; the quoted field name only labels that failure.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.backgroundView = finder.findRequiredView(source, R.id.background_view, "field 'backgroundView'");
      target.frameLayout = finder.findRequiredViewAsType(source, R.id.moment_view_frame, "field 'frameLayout'", FrameLayout.class);
      target.recylerViewBackground = finder.findRequiredViewAsType(source, R.id.moment_detail_recycler_view_background, "field 'recylerViewBackground'", ThemeView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The held target is nulled at the end of unbind, so a second call finds null and throws
      // instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.backgroundView = null;
      target.frameLayout = null;
      target.recylerViewBackground = null;

      this.target = null;
    }
  }
}
