/*
 * Binds the label, value and divider views of a CalendarDetailItem within the item's own subtree,
 * and releases them in unbind.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class CalendarDetailItem_ViewBinding implements Unbinder {
  private CalendarDetailItem target;

  public CalendarDetailItem_ViewBinding(CalendarDetailItem target) {
    // Passing target as source makes the item search its own children, so its layout must be
    // inflated before binding.
    this(target, target);
  }

  public CalendarDetailItem_ViewBinding(CalendarDetailItem target, View source) {
    this.target = target;

    target.labelView = Utils.findRequiredViewAsType(source, R.id.calendar_detail_item_label, "field 'labelView'", TextView.class);
    target.valueView = Utils.findRequiredViewAsType(source, R.id.calendar_detail_item_value, "field 'valueView'", TextView.class);
    // divider has no class check, while label and value must be TextViews.
    target.divider = Utils.findRequiredView(source, R.id.calendar_detail_item_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CalendarDetailItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelView = null;
    target.valueView = null;
    target.divider = null;
  }
}
