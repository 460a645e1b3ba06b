/*
 * Wires a calendar-edit activity to its toolbar and edit view by id lookup, and clears those
 * references on unbind; binding and unbinding must each happen once, in that order.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class CalendarEditActivity_ViewBinding implements Unbinder {
  private CalendarEditActivity target;

  /**
   * Searches from the window's decor view, so the content layout must be set before this runs or
   * the required lookups fail.
   */
  public CalendarEditActivity_ViewBinding(CalendarEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarEditActivity_ViewBinding(CalendarEditActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.calendar_edit_view, "field 'editView'", CalendarEditView.class);
  }

  @Override
  public void unbind() {
    CalendarEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editView = null;
  }
}
