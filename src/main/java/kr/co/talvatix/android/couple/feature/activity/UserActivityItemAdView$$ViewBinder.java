/*
 * Sets the card root, the swipe ViewPager and its ViewPagerIndicator fields of a
 * UserActivityItemAdView, and clears them again. The card root is found as a plain View, while the
 * other two are checked against their types. A missing view fails the bind. unbind nulls all three
 * fields and drops the target, so calling it twice throws IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

public class UserActivityItemAdView$$ViewBinder<T extends UserActivityItemAdView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserActivityItemAdView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.cardRoot = finder.findRequiredView(source, R.id.card_root, "field 'cardRoot'");
      target.viewPager = finder.findRequiredViewAsType(source, R.id.user_activity_event_swipe_view_pager, "field 'viewPager'", ViewPager.class);
      target.indicator = finder.findRequiredViewAsType(source, R.id.user_activity_event_swipe_view_pager_indicator, "field 'indicator'", ViewPagerIndicator.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cardRoot = null;
      target.viewPager = null;
      target.indicator = null;

      this.target = null;
    }
  }
}
