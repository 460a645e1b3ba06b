/*
 * Binds the ViewPager and MomentSwipeOverlayView of a MomentSwipeActivity's window to the
 * activity's fields, and nulls both on unbind. A second unbind throws IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.view.MomentSwipeOverlayView;

public class MomentSwipeActivity_ViewBinding implements Unbinder {
  private MomentSwipeActivity target;

  public MomentSwipeActivity_ViewBinding(MomentSwipeActivity target) {
    // The content view must be set before this constructor, since the decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MomentSwipeActivity_ViewBinding(MomentSwipeActivity target, View source) {
    this.target = target;

    // Either lookup throws IllegalStateException if its id is absent or holds a view of another
    // class.
    target.pager = Utils.findRequiredViewAsType(source, R.id.moment_image_pager, "field 'pager'", ViewPager.class);
    target.overlayView = Utils.findRequiredViewAsType(source, R.id.moment_image_swipe_overlay, "field 'overlayView'", MomentSwipeOverlayView.class);
  }

  @Override
  public void unbind() {
    MomentSwipeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here turns any repeated unbind into an exception.
    this.target = null;

    target.pager = null;
    target.overlayView = null;
  }
}
