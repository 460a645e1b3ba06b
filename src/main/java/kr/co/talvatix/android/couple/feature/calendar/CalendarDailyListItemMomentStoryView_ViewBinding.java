/*
 * Looks up the background, overlay, icon and content views inside a
 * CalendarDailyListItemMomentStoryView and stores them in its fields. unbind nulls those fields
 * and the held target.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class CalendarDailyListItemMomentStoryView_ViewBinding implements Unbinder {
  private CalendarDailyListItemMomentStoryView target;

  public CalendarDailyListItemMomentStoryView_ViewBinding(
      CalendarDailyListItemMomentStoryView target) {
    // The item view itself is the search root, so only ids within the view and its children are
    // found.
    this(target, target);
  }

  public CalendarDailyListItemMomentStoryView_ViewBinding(
      CalendarDailyListItemMomentStoryView target, View source) {
    this.target = target;

    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.calendar_item_background, "field 'backgroundView'", CoupleDraweeView.class);
    // overlayView is fetched without a class check and stays a plain View.
    target.overlayView = Utils.findRequiredView(source, R.id.calendar_item_background_overlay, "field 'overlayView'");
    target.iconView = Utils.findRequiredViewAsType(source, R.id.calendar_item_icon, "field 'iconView'", ThemeImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.calendar_item_content, "field 'contentView'", ThemeTextView.class);
  }

  @Override
  public void unbind() {
    CalendarDailyListItemMomentStoryView target = this.target;
    // target is cleared before the fields; because it is already null on any later call, a
    // repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundView = null;
    target.overlayView = null;
    target.iconView = null;
    target.contentView = null;
  }
}
