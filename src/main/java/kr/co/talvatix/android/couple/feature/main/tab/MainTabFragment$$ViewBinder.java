/*
 * Looks up the main tab fragment's views by id when binding and clears those fields again on
 * unbind. bind creates an InnerUnbinder whose constructor does all the lookups, so one object both
 * fills and later empties the fragment's fields. Each lookup is a required one, so a view missing
 * from the layout makes binding fail instead of leaving a null field.
 */
package kr.co.talvatix.android.couple.feature.main.tab;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class MainTabFragment$$ViewBinder<T extends MainTabFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainTabFragment> implements Unbinder {
    /**
     * Holds the fragment between binding and unbind; it is null once unbind has run.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tabHost = finder.findRequiredViewAsType(source, R.id.main_tab_host, "field 'tabHost'", MainTabHost.class);
      target.homeIndicator = finder.findRequiredViewAsType(source, R.id.tab_indicator_home, "field 'homeIndicator'", FrameLayout.class);
      target.momentsIndicator = finder.findRequiredViewAsType(source, R.id.tab_indicator_moments, "field 'momentsIndicator'", FrameLayout.class);
      target.chatIndicator = finder.findRequiredViewAsType(source, R.id.tab_indicator_chat, "field 'chatIndicator'", FrameLayout.class);
      target.calendarIndicator = finder.findRequiredViewAsType(source, R.id.tab_indicator_calendar, "field 'calendarIndicator'", FrameLayout.class);
      target.moreIndicator = finder.findRequiredViewAsType(source, R.id.tab_indicator_more, "field 'moreIndicator'", FrameLayout.class);
      // The indicators list holds home, moments, calendar and more; the chat indicator is bound
      // only to its own field.
      target.indicators = Utils.listOf(
          finder.findRequiredView(source, R.id.tab_indicator_home, "field 'indicators'"), 
          finder.findRequiredView(source, R.id.tab_indicator_moments, "field 'indicators'"), 
          finder.findRequiredView(source, R.id.tab_indicator_calendar, "field 'indicators'"), 
          finder.findRequiredView(source, R.id.tab_indicator_more, "field 'indicators'"));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tabHost = null;
      target.homeIndicator = null;
      target.momentsIndicator = null;
      target.chatIndicator = null;
      target.calendarIndicator = null;
      target.moreIndicator = null;
      target.indicators = null;

      // Dropping the reference releases the fragment and marks this unbinder as spent.
      this.target = null;
    }
  }
}
