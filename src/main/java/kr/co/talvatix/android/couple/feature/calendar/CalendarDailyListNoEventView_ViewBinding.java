/*
 * Binds the text view and divider inside a CalendarDailyListNoEventView, searching the view's own
 * children, and clears both in unbind, which may be called only once.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class CalendarDailyListNoEventView_ViewBinding implements Unbinder {
  private CalendarDailyListNoEventView target;

  public CalendarDailyListNoEventView_ViewBinding(CalendarDailyListNoEventView target) {
    this(target, target);
  }

  public CalendarDailyListNoEventView_ViewBinding(CalendarDailyListNoEventView target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.calendar_no_event_text, "field 'textView'", TextView.class);
    // divider is found without a class, so any View under this id satisfies it, though a missing
    // id still throws.
    target.divider = Utils.findRequiredView(source, R.id.calendar_item_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CalendarDailyListNoEventView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.divider = null;
  }
}
