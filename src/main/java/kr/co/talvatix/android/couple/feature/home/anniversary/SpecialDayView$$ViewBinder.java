/*
 * Attaches the title, day-left and date views of a special-day row to its SpecialDayView fields
 * and detaches them again. bind returns an Unbinder holding the view; each id is looked up and its
 * type checked, so the inflated layout must declare matching ids and classes. unbind nulls all
 * three fields and then its own reference, which makes a second call throw IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class SpecialDayView$$ViewBinder<T extends SpecialDayView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SpecialDayViewBinding<>(target, finder, source);
  }

  protected static class SpecialDayViewBinding<T extends SpecialDayView> implements Unbinder {
    protected T target;

    protected SpecialDayViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      // The title only has to be a TextView, unlike the day-left view, which must be a
      // ThemeTextView so its theme colour can be set.
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.special_days_item_title, "field 'titleTextView'", TextView.class);
      target.dayLeftTextView = finder.findRequiredViewAsType(source, R.id.special_days_item_day_left, "field 'dayLeftTextView'", ThemeTextView.class);
      target.dayTextView = finder.findRequiredViewAsType(source, R.id.special_days_item_day, "field 'dayTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The cleared reference shows that unbind already ran once, so repeating it throws instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleTextView = null;
      target.dayLeftTextView = null;
      target.dayTextView = null;

      this.target = null;
    }
  }
}
