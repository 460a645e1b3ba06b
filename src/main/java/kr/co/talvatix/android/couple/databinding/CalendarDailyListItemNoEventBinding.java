/*
 * Binds the calendar_daily_list_item_no_event layout: a ThemeLinearLayout root holding a
 * ThemeFrameLayout divider and a ThemeTextView for the no-event text. inflate builds the views and
 * calls bind. bind locates both children by id, divider first, and throws naming the first one
 * that is absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CalendarDailyListItemNoEventBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeFrameLayout calendarItemDivider;

  @NonNull
  public final ThemeTextView calendarNoEventText;

  private CalendarDailyListItemNoEventBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeFrameLayout calendarItemDivider, @NonNull ThemeTextView calendarNoEventText) {
    this.rootView = rootView;
    this.calendarItemDivider = calendarItemDivider;
    this.calendarNoEventText = calendarNoEventText;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDailyListItemNoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDailyListItemNoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step. When attachToParent is true, the root is added as the
    // parent's last child, keeping the layout params the inflater derived from parent.
    View root = inflater.inflate(R.layout.calendar_daily_list_item_no_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDailyListItemNoEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The divider is looked up before the text, so a layout missing both reports
      // calendar_item_divider.
      id = R.id.calendar_item_divider;
      ThemeFrameLayout calendarItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemDivider == null) {
        break missingId;
      }

      id = R.id.calendar_no_event_text;
      ThemeTextView calendarNoEventText = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoEventText == null) {
        break missingId;
      }

      // The root must be a ThemeLinearLayout. A different root type makes this cast throw
      // ClassCastException even when both children were found.
      return new CalendarDailyListItemNoEventBinding((ThemeLinearLayout) rootView,
          calendarItemDivider, calendarNoEventText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
