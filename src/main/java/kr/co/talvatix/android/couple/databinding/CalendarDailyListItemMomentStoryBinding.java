/*
 * Binds the calendar_daily_list_item_moment_story layout, rooted in a
 * CalendarDailyListItemMomentStoryView. It exposes the background image, the overlay frame, the
 * content text and the icon. Either inflate overload creates the layout and passes the root to
 * bind. bind resolves all four children by id in order and builds the binding only when every one
 * is present. All lookups share one missing-view error path through the labeled block and the id
 * variable.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarDailyListItemMomentStoryView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class CalendarDailyListItemMomentStoryBinding implements ViewBinding {
  @NonNull
  private final CalendarDailyListItemMomentStoryView rootView;

  @NonNull
  public final CoupleDraweeView calendarItemBackground;

  @NonNull
  public final FrameLayout calendarItemBackgroundOverlay;

  @NonNull
  public final ThemeTextView calendarItemContent;

  @NonNull
  public final ThemeImageView calendarItemIcon;

  private CalendarDailyListItemMomentStoryBinding(
      @NonNull CalendarDailyListItemMomentStoryView rootView,
      @NonNull CoupleDraweeView calendarItemBackground,
      @NonNull FrameLayout calendarItemBackgroundOverlay,
      @NonNull ThemeTextView calendarItemContent, @NonNull ThemeImageView calendarItemIcon) {
    this.rootView = rootView;
    this.calendarItemBackground = calendarItemBackground;
    this.calendarItemBackgroundOverlay = calendarItemBackgroundOverlay;
    this.calendarItemContent = calendarItemContent;
    this.calendarItemIcon = calendarItemIcon;
  }

  @Override
  @NonNull
  public CalendarDailyListItemMomentStoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDailyListItemMomentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDailyListItemMomentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the layout root itself rather than the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.calendar_daily_list_item_moment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDailyListItemMomentStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that was just not found. For example, an absent overlay leaves
    // R.id.calendar_item_background_overlay in id.
    missingId: {
      id = R.id.calendar_item_background;
      // findChildViewById searches the views under rootView, so a child nested at any depth is
      // found. It returns null rather than throwing when nothing matches.
      CoupleDraweeView calendarItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemBackground == null) {
        break missingId;
      }

      id = R.id.calendar_item_background_overlay;
      FrameLayout calendarItemBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemBackgroundOverlay == null) {
        break missingId;
      }

      id = R.id.calendar_item_content;
      ThemeTextView calendarItemContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemContent == null) {
        break missingId;
      }

      id = R.id.calendar_item_icon;
      ThemeImageView calendarItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field of the result is null.
      return new CalendarDailyListItemMomentStoryBinding((CalendarDailyListItemMomentStoryView) rootView,
          calendarItemBackground, calendarItemBackgroundOverlay, calendarItemContent,
          calendarItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
