/*
 * Binds the calendar_item_view layout, whose root is a CalendarItemView, to ten typed child
 * fields: title icon, divider, description, start and end time texts, title, icon, icon container,
 * repeat icon and time container. inflate creates the tree and hands the root to bind. bind looks
 * up the ten children in alphabetical id order and throws NullPointerException naming the first
 * missing id. getRoot returns the root typed as CalendarItemView, so callers reach that class's
 * own methods without a cast.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIconView;
import kr.co.talvatix.android.couple.feature.calendar.CalendarItemView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public final class CalendarItemViewBinding implements ViewBinding {
  @NonNull
  private final CalendarItemView rootView;

  @NonNull
  public final ThemeImageView calendarItemAsTitleIcon;

  @NonNull
  public final ThemeView calendarItemDivider;

  @NonNull
  public final ThemeTextView calendarItemEventDescription;

  @NonNull
  public final ThemeTextView calendarItemEventTime;

  @NonNull
  public final ThemeTextView calendarItemEventTimeEnd;

  @NonNull
  public final ThemeTextView calendarItemEventTitle;

  @NonNull
  public final CalendarIconView calendarItemIcon;

  @NonNull
  public final FrameLayout calendarItemIconContainer;

  @NonNull
  public final ImageView calendarItemRepeatIcon;

  @NonNull
  public final LinearLayout calendarItemTimeContainer;

  private CalendarItemViewBinding(@NonNull CalendarItemView rootView,
      @NonNull ThemeImageView calendarItemAsTitleIcon, @NonNull ThemeView calendarItemDivider,
      @NonNull ThemeTextView calendarItemEventDescription,
      @NonNull ThemeTextView calendarItemEventTime,
      @NonNull ThemeTextView calendarItemEventTimeEnd,
      @NonNull ThemeTextView calendarItemEventTitle, @NonNull CalendarIconView calendarItemIcon,
      @NonNull FrameLayout calendarItemIconContainer, @NonNull ImageView calendarItemRepeatIcon,
      @NonNull LinearLayout calendarItemTimeContainer) {
    this.rootView = rootView;
    this.calendarItemAsTitleIcon = calendarItemAsTitleIcon;
    this.calendarItemDivider = calendarItemDivider;
    this.calendarItemEventDescription = calendarItemEventDescription;
    this.calendarItemEventTime = calendarItemEventTime;
    this.calendarItemEventTimeEnd = calendarItemEventTimeEnd;
    this.calendarItemEventTitle = calendarItemEventTitle;
    this.calendarItemIcon = calendarItemIcon;
    this.calendarItemIconContainer = calendarItemIconContainer;
    this.calendarItemRepeatIcon = calendarItemRepeatIcon;
    this.calendarItemTimeContainer = calendarItemTimeContainer;
  }

  @Override
  @NonNull
  public CalendarItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout parameters.
    // The later addView performs the attach when requested, and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.calendar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. When a check fails it still names that view for the
    // exception message.
    int id;
    // Every lookup below shares this labelled block. The first null result breaks out, so no
    // binding is built from a partial set of views.
    missingId: {
      id = R.id.calendar_item_as_title_icon;
      ThemeImageView calendarItemAsTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemAsTitleIcon == null) {
        break missingId;
      }

      id = R.id.calendar_item_divider;
      ThemeView calendarItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemDivider == null) {
        break missingId;
      }

      id = R.id.calendar_item_event_description;
      ThemeTextView calendarItemEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemEventDescription == null) {
        break missingId;
      }

      // The start and end time texts have separate ids. Each is checked on its own, so the layout
      // must contain both.
      id = R.id.calendar_item_event_time;
      ThemeTextView calendarItemEventTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemEventTime == null) {
        break missingId;
      }

      id = R.id.calendar_item_event_time_end;
      ThemeTextView calendarItemEventTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemEventTimeEnd == null) {
        break missingId;
      }

      id = R.id.calendar_item_event_title;
      ThemeTextView calendarItemEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemEventTitle == null) {
        break missingId;
      }

      // The icon and its container are two distinct ids, each required. The container is found by
      // its own lookup, not derived from the icon.
      id = R.id.calendar_item_icon;
      CalendarIconView calendarItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemIcon == null) {
        break missingId;
      }

      id = R.id.calendar_item_icon_container;
      FrameLayout calendarItemIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemIconContainer == null) {
        break missingId;
      }

      id = R.id.calendar_item_repeat_icon;
      ImageView calendarItemRepeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemRepeatIcon == null) {
        break missingId;
      }

      // Example: if the layout lacks only calendar_item_time_container, nine lookups succeed and
      // the exception names this last id. All ten must exist for a binding to be returned.
      id = R.id.calendar_item_time_container;
      LinearLayout calendarItemTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemTimeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CalendarItemView. This
      // can happen only after all ten lookups have passed.
      return new CalendarItemViewBinding((CalendarItemView) rootView, calendarItemAsTitleIcon,
          calendarItemDivider, calendarItemEventDescription, calendarItemEventTime,
          calendarItemEventTimeEnd, calendarItemEventTitle, calendarItemIcon,
          calendarItemIconContainer, calendarItemRepeatIcon, calendarItemTimeContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
