/*
 * Binds the calendar_edit_view_date layout: a LinearLayout root with twelve required children,
 * namely two Switch toggles, five TextViews and five FrameLayout panels. inflate builds the tree
 * and delegates to bind. bind looks up all twelve ids in a fixed sequence and either returns a
 * binding with every field set or throws NullPointerException naming the first absent id. Fields
 * are final and public, so callers work with the bound views directly but cannot replace them.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class CalendarEditViewDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch calendarAllDay;

  @NonNull
  public final FrameLayout calendarAllDayPanel;

  @NonNull
  public final Switch calendarCountFromOne;

  @NonNull
  public final FrameLayout calendarCountFromOnePanel;

  /**
   * calendarDate is bound alongside calendarStartDate and calendarEndDate, and all three are
   * required, so the layout must contain each of these ids for bind to succeed.
   */
  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final FrameLayout calendarDatePanel;

  @NonNull
  public final TextView calendarEndDate;

  @NonNull
  public final TextView calendarEndTime;

  @NonNull
  public final FrameLayout calendarEndTimePanel;

  @NonNull
  public final TextView calendarStartDate;

  @NonNull
  public final TextView calendarStartTime;

  @NonNull
  public final FrameLayout calendarStartTimePanel;

  private CalendarEditViewDateBinding(@NonNull LinearLayout rootView,
      @NonNull Switch calendarAllDay, @NonNull FrameLayout calendarAllDayPanel,
      @NonNull Switch calendarCountFromOne, @NonNull FrameLayout calendarCountFromOnePanel,
      @NonNull TextView calendarDate, @NonNull FrameLayout calendarDatePanel,
      @NonNull TextView calendarEndDate, @NonNull TextView calendarEndTime,
      @NonNull FrameLayout calendarEndTimePanel, @NonNull TextView calendarStartDate,
      @NonNull TextView calendarStartTime, @NonNull FrameLayout calendarStartTimePanel) {
    this.rootView = rootView;
    this.calendarAllDay = calendarAllDay;
    this.calendarAllDayPanel = calendarAllDayPanel;
    this.calendarCountFromOne = calendarCountFromOne;
    this.calendarCountFromOnePanel = calendarCountFromOnePanel;
    this.calendarDate = calendarDate;
    this.calendarDatePanel = calendarDatePanel;
    this.calendarEndDate = calendarEndDate;
    this.calendarEndTime = calendarEndTime;
    this.calendarEndTimePanel = calendarEndTimePanel;
    this.calendarStartDate = calendarStartDate;
    this.calendarStartTime = calendarStartTime;
    this.calendarStartTimePanel = calendarStartTimePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditViewDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; attaching, when
    // requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_edit_view_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditViewDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if calendar_date is missing, the four lookups before it succeed and id is set to
    // R.id.calendar_date. The null check then breaks out, and the message is "Missing required
    // view with ID: " followed by a name ending in :id/calendar_date. The seven later ids are
    // never checked.
    missingId: {
      id = R.id.calendar_all_day;
      Switch calendarAllDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarAllDay == null) {
        break missingId;
      }

      id = R.id.calendar_all_day_panel;
      FrameLayout calendarAllDayPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarAllDayPanel == null) {
        break missingId;
      }

      id = R.id.calendar_count_from_one;
      Switch calendarCountFromOne = ViewBindings.findChildViewById(rootView, id);
      if (calendarCountFromOne == null) {
        break missingId;
      }

      id = R.id.calendar_count_from_one_panel;
      FrameLayout calendarCountFromOnePanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarCountFromOnePanel == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      TextView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.calendar_date_panel;
      FrameLayout calendarDatePanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarDatePanel == null) {
        break missingId;
      }

      id = R.id.calendar_end_date;
      TextView calendarEndDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarEndDate == null) {
        break missingId;
      }

      id = R.id.calendar_end_time;
      TextView calendarEndTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarEndTime == null) {
        break missingId;
      }

      id = R.id.calendar_end_time_panel;
      FrameLayout calendarEndTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarEndTimePanel == null) {
        break missingId;
      }

      id = R.id.calendar_start_date;
      TextView calendarStartDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarStartDate == null) {
        break missingId;
      }

      id = R.id.calendar_start_time;
      TextView calendarStartTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarStartTime == null) {
        break missingId;
      }

      id = R.id.calendar_start_time_panel;
      FrameLayout calendarStartTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarStartTimePanel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several of them share the
      // types TextView and FrameLayout, so a swapped pair would still compile and bind the wrong
      // views.
      return new CalendarEditViewDateBinding((LinearLayout) rootView, calendarAllDay,
          calendarAllDayPanel, calendarCountFromOne, calendarCountFromOnePanel, calendarDate,
          calendarDatePanel, calendarEndDate, calendarEndTime, calendarEndTimePanel,
          calendarStartDate, calendarStartTime, calendarStartTimePanel);
    }
    // Reached only through a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
