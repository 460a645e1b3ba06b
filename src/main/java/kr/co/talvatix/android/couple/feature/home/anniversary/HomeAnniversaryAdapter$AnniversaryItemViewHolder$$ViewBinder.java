/*
 * Attaches the five views of an anniversary item row to the fields of its holder and detaches them
 * again. bind hands back an Unbinder that keeps the holder; each view is looked up by id and
 * checked against the type the holder field expects. unbind nulls every field and then its own
 * holder reference, so the binding can be released only once, and any later unbind call throws
 * IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIconView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class HomeAnniversaryAdapter$AnniversaryItemViewHolder$$ViewBinder<T extends HomeAnniversaryAdapter.AnniversaryItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ItemHolderBinding<>(target, finder, source);
  }

  protected static class ItemHolderBinding<T extends HomeAnniversaryAdapter.AnniversaryItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemHolderBinding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails both when the id is missing and when the found view is not
      // the given class, so the layout must use ThemeTextView here and not a plain TextView.
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.home_anniversary_item_title, "field 'titleTextView'", ThemeTextView.class);
      target.dayLeftTextView = finder.findRequiredViewAsType(source, R.id.home_anniversary_item_day_left, "field 'dayLeftTextView'", ThemeTextView.class);
      target.dayTextView = finder.findRequiredViewAsType(source, R.id.home_anniversary_item_day, "field 'dayTextView'", TextView.class);
      target.titleAnniversary = finder.findRequiredViewAsType(source, R.id.home_anniversary_item_title_anniversary, "field 'titleAnniversary'", ImageView.class);
      target.iconView = finder.findRequiredViewAsType(source, R.id.home_anniversary_item_icon_view, "field 'iconView'", CalendarIconView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the reference already cleared and stops here instead of nulling
      // fields on a holder it no longer owns.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleTextView = null;
      target.dayLeftTextView = null;
      target.dayTextView = null;
      target.titleAnniversary = null;
      target.iconView = null;

      // Dropping the holder reference lets the row be garbage collected and marks this binding as
      // spent.
      this.target = null;
    }
  }
}
