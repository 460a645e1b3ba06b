/*
 * Binds SpecialDayView's title, days-left and day text views to ids inside the view itself and
 * clears them on unbind, which is allowed once per binding.
 */
package kr.co.talvatix.android.couple.feature.anniversary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class SpecialDayView_ViewBinding implements Unbinder {
  private SpecialDayView target;

  public SpecialDayView_ViewBinding(SpecialDayView target) {
    this(target, target);
  }

  public SpecialDayView_ViewBinding(SpecialDayView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.special_days_item_title, "field 'titleTextView'", TextView.class);
    // dayLeftTextView requires the ThemeTextView subtype, while the other two accept any TextView.
    target.dayLeftTextView = Utils.findRequiredViewAsType(source, R.id.special_days_item_day_left, "field 'dayLeftTextView'", ThemeTextView.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.special_days_item_day, "field 'dayTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialDayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so repeating unbind throws IllegalStateException.
    this.target = null;

    // Releasing the three references keeps the unbound view from holding its children through
    // these fields.
    target.titleTextView = null;
    target.dayLeftTextView = null;
    target.dayTextView = null;
  }
}
