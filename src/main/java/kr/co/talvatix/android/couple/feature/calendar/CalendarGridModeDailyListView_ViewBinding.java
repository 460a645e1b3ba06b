/*
 * Binds a daily list view's header and recycler view found under a root view, and clears both on
 * unbind; the header must be a CalendarDailyListDayHeaderView and the list a CustomRecyclerView.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.CustomRecyclerView;

public class CalendarGridModeDailyListView_ViewBinding implements Unbinder {
  private CalendarGridModeDailyListView target;

  /**
   * The target is its own search root, so both children must be inflated before binding.
   */
  public CalendarGridModeDailyListView_ViewBinding(CalendarGridModeDailyListView target) {
    this(target, target);
  }

  public CalendarGridModeDailyListView_ViewBinding(CalendarGridModeDailyListView target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.calendar_grid_mode_daily_header, "field 'headerView'", CalendarDailyListDayHeaderView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_grid_mode_recycle_view, "field 'recyclerView'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarGridModeDailyListView target = this.target;
    // Unbinding twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.recyclerView = null;
  }
}
