/*
 * Binds the calendar_grid_mode_daily_list_view layout: a LinearLayout root with a nested day
 * header and a CustomRecyclerView. bind first finds the header view by id and wraps it in its own
 * CalendarDailyListDayHeaderBinding. It then finds the recycler view, and throws
 * NullPointerException naming the first id it cannot find.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.CustomRecyclerView;

public final class CalendarGridModeDailyListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a second binding object. Callers reach the header's children through its
   * fields.
   */
  @NonNull
  public final CalendarDailyListDayHeaderBinding calendarGridModeDailyHeader;

  @NonNull
  public final CustomRecyclerView calendarGridModeRecycleView;

  private CalendarGridModeDailyListViewBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarDailyListDayHeaderBinding calendarGridModeDailyHeader,
      @NonNull CustomRecyclerView calendarGridModeRecycleView) {
    this.rootView = rootView;
    this.calendarGridModeDailyHeader = calendarGridModeDailyHeader;
    this.calendarGridModeRecycleView = calendarGridModeRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarGridModeDailyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarGridModeDailyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout parameters. Attaching is left to the explicit
    // addView so that bind gets the layout root.
    View root = inflater.inflate(R.layout.calendar_grid_mode_daily_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarGridModeDailyListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_grid_mode_daily_header;
      View calendarGridModeDailyHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridModeDailyHeader == null) {
        break missingId;
      }
      // The nested bind runs before the recycler lookup. A missing recycler view is therefore
      // reported only after the header has already been bound.
      CalendarDailyListDayHeaderBinding binding_calendarGridModeDailyHeader = CalendarDailyListDayHeaderBinding.bind(calendarGridModeDailyHeader);

      id = R.id.calendar_grid_mode_recycle_view;
      CustomRecyclerView calendarGridModeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridModeRecycleView == null) {
        break missingId;
      }

      // The root is cast only here, and the cast throws ClassCastException if it is not a
      // LinearLayout.
      return new CalendarGridModeDailyListViewBinding((LinearLayout) rootView,
          binding_calendarGridModeDailyHeader, calendarGridModeRecycleView);
    }
    // id holds whichever of the two ids failed, since each lookup assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
