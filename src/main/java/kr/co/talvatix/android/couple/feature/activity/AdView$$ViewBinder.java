/*
 * Connects the card root, view pager and page indicator of an AdView to its fields by resolving
 * each resource id against the given source, and nulls them again on unbind.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

// Generated code from Butter Knife. Do not modify!
public class AdView$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.activity.AdView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends kr.co.talvatix.android.couple.feature.activity.AdView> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, so a missing or mistyped view fails here instead of leaving a
      // null field for later use.
      target.cardRoot = finder.findRequiredView(source, R.id.card_root, "field 'cardRoot'");
      target.viewPager = finder.findRequiredViewAsType(source, R.id.user_activity_event_swipe_view_pager, "field 'viewPager'", ViewPager.class);
      target.indicator = finder.findRequiredViewAsType(source, R.id.user_activity_event_swipe_view_pager_indicator, "field 'indicator'", ViewPagerIndicator.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cardRoot = null;
      target.viewPager = null;
      target.indicator = null;

      this.target = null;
    }
  }
}
