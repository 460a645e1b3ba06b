/*
 * Binds the background, exit button and two choice boxes of a calendar-type chooser found under a
 * root view, and nulls them on unbind.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class SelectCalendarTypeView_ViewBinding implements Unbinder {
  private SelectCalendarTypeView target;

  /**
   * Searches from the target itself, so its layout must be inflated before binding.
   */
  public SelectCalendarTypeView_ViewBinding(SelectCalendarTypeView target) {
    this(target, target);
  }

  public SelectCalendarTypeView_ViewBinding(SelectCalendarTypeView target, View source) {
    this.target = target;

    // The view at the background id must itself be a SelectCalendarTypeView, or the type check
    // throws.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", SelectCalendarTypeView.class);
    target.buttonExit = Utils.findRequiredViewAsType(source, R.id.button_exit, "field 'buttonExit'", ImageView.class);
    // The anniversary and event boxes must both be LinearLayout instances.
    target.boxAnniversary = Utils.findRequiredViewAsType(source, R.id.box_anniversary, "field 'boxAnniversary'", LinearLayout.class);
    target.boxEvent = Utils.findRequiredViewAsType(source, R.id.box_event, "field 'boxEvent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectCalendarTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.buttonExit = null;
    target.boxAnniversary = null;
    target.boxEvent = null;
  }
}
