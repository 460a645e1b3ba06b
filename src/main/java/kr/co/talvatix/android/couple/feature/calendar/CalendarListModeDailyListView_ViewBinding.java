/*
 * Binds the single recycler view of a list-mode daily list under a root view and clears it on
 * unbind.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.CustomRecyclerView;

public class CalendarListModeDailyListView_ViewBinding implements Unbinder {
  private CalendarListModeDailyListView target;

  /**
   * Searches from the view itself, so the recycler must already be a descendant when this runs.
   */
  public CalendarListModeDailyListView_ViewBinding(CalendarListModeDailyListView target) {
    this(target, target);
  }

  public CalendarListModeDailyListView_ViewBinding(CalendarListModeDailyListView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_list_mode_recycle_view, "field 'recyclerView'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarListModeDailyListView target = this.target;
    // Unbind succeeds only once; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
