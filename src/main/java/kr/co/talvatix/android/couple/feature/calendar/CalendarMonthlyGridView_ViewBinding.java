/*
 * Binds a monthly grid view's recycler view and its seven header text views, found by id under a
 * root view, and nulls them on unbind.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.CustomRecyclerView;

public class CalendarMonthlyGridView_ViewBinding implements Unbinder {
  private CalendarMonthlyGridView target;

  /**
   * The grid view is its own search root, so the recycler and all seven headers must be inflated
   * first.
   */
  public CalendarMonthlyGridView_ViewBinding(CalendarMonthlyGridView target) {
    this(target, target);
  }

  public CalendarMonthlyGridView_ViewBinding(CalendarMonthlyGridView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
    // The list keeps the argument order, so headers.get(0) is the header0 view and headers.get(6)
    // the header6 view; every header id is required, so one missing id fails the whole binding.
    target.headers = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.calendar_grid_header0, "field 'headers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.calendar_grid_header1, "field 'headers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.calendar_grid_header2, "field 'headers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.calendar_grid_header3, "field 'headers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.calendar_grid_header4, "field 'headers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.calendar_grid_header5, "field 'headers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.calendar_grid_header6, "field 'headers'", TextView.class));
  }

  @Override
  public void unbind() {
    CalendarMonthlyGridView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    // The list reference is dropped as a whole.
    target.headers = null;
  }
}
