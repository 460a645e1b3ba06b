/*
 * Connects CalendarActivity's fields to the views of its layout. The one-argument constructor
 * searches the window's decor view, the two-argument one performs ten required lookups in order,
 * and unbind sets the same ten fields back to null. A lookup throws an IllegalStateException on a
 * missing id or a view of the wrong class, so once the constructor returns, every field is
 * non-null until unbind.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    this.target = target;

    // mainLayout comes from the shared R.id.root_view id and is typed only as ViewGroup, so any
    // container class in the layout passes the check.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mainLayout'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", ViewGroup.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.calendar_month_text, "field 'monthText'", TextView.class);
    target.todayButton = Utils.findRequiredViewAsType(source, R.id.calendar_today, "field 'todayButton'", ThemeTextView.class);
    // gridModePanel uses findRequiredView without a class, so it may be any View.
    target.gridModePanel = Utils.findRequiredView(source, R.id.calendar_grid_mode_panel, "field 'gridModePanel'");
    target.monthlyGridView = Utils.findRequiredViewAsType(source, R.id.calendar_monthly_grid, "field 'monthlyGridView'", CalendarMonthlyGridView.class);
    target.gridModeDailyListView = Utils.findRequiredViewAsType(source, R.id.calendar_grid_mode_daily_list, "field 'gridModeDailyListView'", CalendarGridModeDailyListView.class);
    // Both the grid-mode and list-mode daily lists are required, so the layout must contain each
    // of them at bind time even if only one is shown.
    target.listModeDailyListView = Utils.findRequiredViewAsType(source, R.id.calendar_list_mode_daily_list, "field 'listModeDailyListView'", CalendarListModeDailyListView.class);
    target.adStickerView = Utils.findRequiredViewAsType(source, R.id.ad_sticker_view, "field 'adStickerView'", StickerView.class);
  }

  @Override
  public void unbind() {
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.toolbar = null;
    target.calendarView = null;
    target.monthText = null;
    target.todayButton = null;
    target.gridModePanel = null;
    target.monthlyGridView = null;
    target.gridModeDailyListView = null;
    target.listModeDailyListView = null;
    target.adStickerView = null;
  }
}
