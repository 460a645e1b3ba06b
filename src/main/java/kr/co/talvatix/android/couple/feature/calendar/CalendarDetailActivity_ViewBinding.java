/*
 * Finds the toolbar, its content layout and the CalendarDetailView in CalendarDetailActivity's
 * window and assigns them to the activity's fields. unbind nulls all three and the held target.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

public class CalendarDetailActivity_ViewBinding implements Unbinder {
  private CalendarDetailActivity target;

  public CalendarDetailActivity_ViewBinding(CalendarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarDetailActivity_ViewBinding(CalendarDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    // toolbarContent uses a different id from toolbar, so both must be present in the same window.
    target.toolbarContent = Utils.findRequiredViewAsType(source, R.id.ab_common_up_layout, "field 'toolbarContent'", ThemeToolbarContent.class);
    // The class check means anything other than a CalendarDetailView under calendar_detail_view
    // fails binding with an IllegalStateException.
    target.detailView = Utils.findRequiredViewAsType(source, R.id.calendar_detail_view, "field 'detailView'", CalendarDetailView.class);
  }

  @Override
  public void unbind() {
    CalendarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarContent = null;
    target.detailView = null;
  }
}
