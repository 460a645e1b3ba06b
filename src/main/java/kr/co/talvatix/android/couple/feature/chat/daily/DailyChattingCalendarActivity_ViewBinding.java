/*
 * Binds a DailyChattingCalendarActivity's toolbar, month navigation, pager, loading, loaded and
 * failed message views, retry button and seven grid header labels. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set. The
 * two-argument constructor does all the lookups, each of them required. unbind nulls every bound
 * field, including the header list, and refuses to run a second time.
 */
package kr.co.talvatix.android.couple.feature.chat.daily;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class DailyChattingCalendarActivity_ViewBinding implements Unbinder {
  private DailyChattingCalendarActivity target;

  /**
   * Searching from the decor view covers the whole window, so the bound ids may sit anywhere in
   * the content layout.
   */
  public DailyChattingCalendarActivity_ViewBinding(DailyChattingCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    DailyChattingCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.monthView = null;
    target.nextMonthButton = null;
    target.prevMonthButton = null;
    target.viewPager = null;
    target.loadingMessageContainer = null;
    target.loadingView = null;
    target.loadedMessageContainer = null;
    target.loadedMessageView = null;
    target.failedMessageContainer = null;
    target.retryButton = null;
    // The header list is dropped as a whole, and its entries are not cleared one by one.
    target.headers = null;
  }

  public DailyChattingCalendarActivity_ViewBinding(DailyChattingCalendarActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.monthView = Utils.findRequiredViewAsType(source, R.id.month, "field 'monthView'", TextView.class);
    // Fields bound with findRequiredView get a plain View. Only the presence of the id is checked,
    // not the view's class.
    target.nextMonthButton = Utils.findRequiredView(source, R.id.next_month, "field 'nextMonthButton'");
    target.prevMonthButton = Utils.findRequiredView(source, R.id.prev_month, "field 'prevMonthButton'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.loadingMessageContainer = Utils.findRequiredView(source, R.id.loading_message_container, "field 'loadingMessageContainer'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", ImageView.class);
    target.loadedMessageContainer = Utils.findRequiredView(source, R.id.loaded_message_container, "field 'loadedMessageContainer'");
    target.loadedMessageView = Utils.findRequiredViewAsType(source, R.id.loaded_message, "field 'loadedMessageView'", TextView.class);
    target.failedMessageContainer = Utils.findRequiredView(source, R.id.failed_message_container, "field 'failedMessageContainer'");
    target.retryButton = Utils.findRequiredView(source, R.id.retry, "field 'retryButton'");
    // The seven header ids are looked up in order from 0 to 6 and packed into one list, so
    // headers.get(0) is calendar_grid_header0. Each one is required, and all seven report the same
    // field name if a lookup fails.
    target.headers = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.calendar_grid_header0, "field 'headers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.calendar_grid_header1, "field 'headers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.calendar_grid_header2, "field 'headers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.calendar_grid_header3, "field 'headers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.calendar_grid_header4, "field 'headers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.calendar_grid_header5, "field 'headers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.calendar_grid_header6, "field 'headers'", TextView.class));
  }
}
