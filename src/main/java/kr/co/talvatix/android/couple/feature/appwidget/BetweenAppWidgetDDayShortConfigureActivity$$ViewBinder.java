/*
 * Binds the configure screen's views to the matching fields of the activity and releases them
 * again. bind creates an InnerUnbinder, whose constructor looks up all thirteen views by id in
 * source and assigns them to target. unbind then nulls those same fields and drops its reference
 * to the target, so it can run only once per bind.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.TableRadioGroup;

public class BetweenAppWidgetDDayShortConfigureActivity$$ViewBinder<T extends BetweenAppWidgetDDayShortConfigureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The lookups happen inside the InnerUnbinder constructor, so by the time bind returns every
    // field of target is already set.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BetweenAppWidgetDDayShortConfigureActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind runs; a null value is how unbind detects that the
     * bindings were already released.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // ButterKnife's findRequiredViewAsType fails when the id is absent from source or the view
      // is not of the given class, and the quoted field name goes into that error message; a
      // layout that lacks any of these ids therefore stops binding.
      target.widgetStar = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_star, "field 'widgetStar'", ImageView.class);
      target.widgetBackground = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_background, "field 'widgetBackground'", ImageView.class);
      target.widgetTitleTextView = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_title, "field 'widgetTitleTextView'", TextView.class);
      target.widgetDayCountTextView = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_day_count, "field 'widgetDayCountTextView'", TextView.class);
      target.wallPaperImageView = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_wallpaper, "field 'wallPaperImageView'", ImageView.class);
      target.tableRadioGroup = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_color_radio_group, "field 'tableRadioGroup'", TableRadioGroup.class);
      target.blackRadioButton = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_radio_black, "field 'blackRadioButton'", RadioButton.class);
      target.whiteRadioButton = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_radio_white, "field 'whiteRadioButton'", RadioButton.class);
      target.mintRadioButton = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_radio_mint, "field 'mintRadioButton'", RadioButton.class);
      target.whiteMintRadioButton = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_radio_white_mint, "field 'whiteMintRadioButton'", RadioButton.class);
      target.seekBar = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_seek_bar, "field 'seekBar'", SeekBar.class);
      target.cancel = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_cancel, "field 'cancel'", Button.class);
      target.ok = finder.findRequiredViewAsType(source, R.id.appwidget_dday_short_ok, "field 'ok'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.widgetStar = null;
      target.widgetBackground = null;
      target.widgetTitleTextView = null;
      target.widgetDayCountTextView = null;
      target.wallPaperImageView = null;
      target.tableRadioGroup = null;
      target.blackRadioButton = null;
      target.whiteRadioButton = null;
      target.mintRadioButton = null;
      target.whiteMintRadioButton = null;
      target.seekBar = null;
      target.cancel = null;
      target.ok = null;

      // Cleared last, after the fields, so that a repeated call hits the null check above.
      this.target = null;
    }
  }
}
