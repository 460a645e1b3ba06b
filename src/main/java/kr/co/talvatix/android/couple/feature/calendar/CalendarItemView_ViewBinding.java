/*
 * Finds the parts of one calendar item row (start and end time texts, icon, title, description,
 * two indicator images and a divider) under a root view, stores them in the target's fields, and
 * nulls them on unbind. A missing or mistyped view makes the constructor throw at that field.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class CalendarItemView_ViewBinding implements Unbinder {
  private CalendarItemView target;

  /**
   * Uses the item view as its own root, so its layout must already be inflated.
   */
  public CalendarItemView_ViewBinding(CalendarItemView target) {
    this(target, target);
  }

  public CalendarItemView_ViewBinding(CalendarItemView target, View source) {
    this.target = target;

    target.eventTime = Utils.findRequiredViewAsType(source, R.id.calendar_item_event_time, "field 'eventTime'", TextView.class);
    target.eventTimeEnd = Utils.findRequiredViewAsType(source, R.id.calendar_item_event_time_end, "field 'eventTimeEnd'", TextView.class);
    // The icon must be a CalendarIconView and the description a ThemeTextView; a plain TextView at
    // those ids fails the type check.
    target.icon = Utils.findRequiredViewAsType(source, R.id.calendar_item_icon, "field 'icon'", CalendarIconView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.calendar_item_event_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.calendar_item_event_description, "field 'description'", ThemeTextView.class);
    target.repeatIcon = Utils.findRequiredViewAsType(source, R.id.calendar_item_repeat_icon, "field 'repeatIcon'", ImageView.class);
    target.asTitleIcon = Utils.findRequiredViewAsType(source, R.id.calendar_item_as_title_icon, "field 'asTitleIcon'", ImageView.class);
    // divider is kept as a plain View with no type requirement.
    target.divider = Utils.findRequiredView(source, R.id.calendar_item_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CalendarItemView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventTime = null;
    target.eventTimeEnd = null;
    target.icon = null;
    target.title = null;
    target.description = null;
    target.repeatIcon = null;
    target.asTitleIcon = null;
    target.divider = null;
  }
}
