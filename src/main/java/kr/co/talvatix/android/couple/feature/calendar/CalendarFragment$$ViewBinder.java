/*
 * Binds the view fields of a CalendarFragment to views looked up by id in a given source, using
 * ButterKnife's Finder. bind does all the lookups right away and returns an Unbinder that keeps
 * the fragment. That Unbinder later sets the same twelve fields back to null. Each binding can be
 * unbound only once; a second unbind throws.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.support.design.widget.FloatingActionButton;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * bind creates a new InnerUnbinder on every call, and the lookups run inside its constructor, so
 * all fields are set by the time bind returns.
 */
public class CalendarFragment$$ViewBinder<T extends CalendarFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new InnerUnbinder<T>(target, finder, source);
    }

    /**
     * The stored target lets unbind clear exactly the fields the constructor set. Target becomes
     * null after the first unbind, and that is how a repeated unbind is detected.
     */
    protected static class InnerUnbinder<T extends CalendarFragment> implements Unbinder {
        protected T target;


        protected InnerUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;


            // Each lookup is required, so a missing id fails with the quoted field description in
            // its message. The AsType variants also cast the found view to the given class.
            target.calendarView = finder.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", ViewGroup.class);
            // prevMonthButton, nextMonthButton, toggleModeButton and gridModePanel are bound as
            // plain views, without a cast.
            target.prevMonthButton = finder.findRequiredView(source, R.id.calendar_prev_month, "field 'prevMonthButton'");
            target.monthText = finder.findRequiredViewAsType(source, R.id.calendar_month_text, "field 'monthText'", TextView.class);
            target.nextMonthButton = finder.findRequiredView(source, R.id.calendar_next_month, "field 'nextMonthButton'");
            target.todayButton = finder.findRequiredViewAsType(source, R.id.calendar_today, "field 'todayButton'", ThemeTextView.class);
            target.toggleModeButton = finder.findRequiredView(source, R.id.calendar_toggle_mode, "field 'toggleModeButton'");
            target.gridModePanel = finder.findRequiredView(source, R.id.calendar_grid_mode_panel, "field 'gridModePanel'");
            target.monthlyGridView = finder.findRequiredViewAsType(source, R.id.calendar_monthly_grid, "field 'monthlyGridView'", CalendarMonthlyGridView.class);
            target.gridModeDailyListView = finder.findRequiredViewAsType(source, R.id.calendar_grid_mode_daily_list, "field 'gridModeDailyListView'", CalendarGridModeDailyListView.class);
            target.listModeDailyListView = finder.findRequiredViewAsType(source, R.id.calendar_list_mode_daily_list, "field 'listModeDailyListView'", CalendarListModeDailyListView.class);
            target.adStickerView = finder.findRequiredViewAsType(source, R.id.ad_sticker_view, "field 'adStickerView'", StickerView.class);
            target.floatingActionButton = finder.findRequiredViewAsType(source, R.id.add, "field 'floatingActionButton'", FloatingActionButton.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Unbinding twice fails here with an exception rather than doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.calendarView = null;
            target.prevMonthButton = null;
            target.monthText = null;
            target.nextMonthButton = null;
            target.todayButton = null;
            target.toggleModeButton = null;
            target.gridModePanel = null;
            target.monthlyGridView = null;
            target.gridModeDailyListView = null;
            target.listModeDailyListView = null;
            target.adStickerView = null;
            target.floatingActionButton = null;

            // Dropping the reference stops the unbinder from holding on to the fragment and marks
            // the unbinder as used.
            this.target = null;
        }
    }
}
