/*
 * Looks up the three view fields of UserActivityItemEventView by resource id and returns an
 * unbinder that clears them again. bind only creates InnerUnbinder, and its constructor does all
 * the lookups, so the fields are set once bind returns. A missing view makes the finder fail, and
 * the quoted field name goes into its message.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

// Generated code from Butter Knife. Do not modify!
public class UserActivityItemEventView$$ViewBinder<T extends UserActivityItemEventView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target so unbind knows which view's fields to null.
   */
  protected static class InnerUnbinder<T extends UserActivityItemEventView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.cardRoot = finder.findRequiredView(source, R.id.card_root, "field 'cardRoot'");
      target.viewPager = finder.findRequiredViewAsType(source, R.id.user_activity_event_swipe_view_pager, "field 'viewPager'", ViewPager.class);
      target.indicator = finder.findRequiredViewAsType(source, R.id.user_acitivity_event_swipe_view_pager_indicator, "field 'indicator'", ViewPagerIndicator.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Nulling target at the end makes a second unbind throw instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cardRoot = null;
      target.viewPager = null;
      target.indicator = null;

      this.target = null;
    }
  }
}
