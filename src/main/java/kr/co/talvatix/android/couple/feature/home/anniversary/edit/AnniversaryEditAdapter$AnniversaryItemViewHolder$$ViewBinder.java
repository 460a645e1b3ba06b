/*
 * Looks up the six views of an anniversary row by id, stores them in the view holder's fields, and
 * sets them all to null on unbind. Each lookup throws when the id is absent or the view has a
 * different class, with the field name in the message. A second unbind throws because the target
 * has already been cleared.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIconView;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class AnniversaryEditAdapter$AnniversaryItemViewHolder$$ViewBinder<T extends AnniversaryEditAdapter.AnniversaryItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AnniversaryItemViewHolderUnbinder<>(target, finder, source);
  }

  protected static class AnniversaryItemViewHolderUnbinder<T extends AnniversaryEditAdapter.AnniversaryItemViewHolder> implements Unbinder {
    protected T target;

    protected AnniversaryItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The fields are bound in order: trash icon, title, remaining-days text, date text, title
      // toggle and type icon. dayLeftTextView and titleAnniversary need the themed widget classes
      // the adapter calls into.
      target.trashView = finder.findRequiredViewAsType(source, R.id.home_anniversary_item_trash, "field 'trashView'", ImageView.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.home_anniversary_item_title, "field 'titleTextView'", TextView.class);
      target.dayLeftTextView = finder.findRequiredViewAsType(source, R.id.home_anniversary_item_day_left, "field 'dayLeftTextView'", ThemeTextView.class);
      target.dayTextView = finder.findRequiredViewAsType(source, R.id.home_anniversary_item_day, "field 'dayTextView'", TextView.class);
      target.titleAnniversary = finder.findRequiredViewAsType(source, R.id.home_anniversary_item_title_anniversary, "field 'titleAnniversary'", ThemeCheckableImageView.class);
      target.iconView = finder.findRequiredViewAsType(source, R.id.home_anniversary_item_icon_view, "field 'iconView'", CalendarIconView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.trashView = null;
      target.titleTextView = null;
      target.dayLeftTextView = null;
      target.dayTextView = null;
      target.titleAnniversary = null;
      target.iconView = null;

      // Clearing target marks the bindings as released, which is what the null check above tests.
      this.target = null;
    }
  }
}
