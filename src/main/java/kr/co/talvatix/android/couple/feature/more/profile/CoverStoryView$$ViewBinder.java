/*
 * Binds CoverStoryView's pager and its text indicator to children of the inflated layout and nulls
 * both on unbind. The InnerUnbinder constructor does the lookups. unbind may run only once and
 * throws if called again.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class CoverStoryView$$ViewBinder<T extends CoverStoryView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CoverStoryView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // viewPager must be a ViewPager and viewPagerIndicator a TextView. A missing or wrongly
      // typed view fails here at bind time instead of later when used.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.cover_story_view_pager, "field 'viewPager'", ViewPager.class);
      target.viewPagerIndicator = finder.findRequiredViewAsType(source, R.id.cover_story_view_pager_indicator, "field 'viewPagerIndicator'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.viewPagerIndicator = null;

      this.target = null;
    }
  }
}
