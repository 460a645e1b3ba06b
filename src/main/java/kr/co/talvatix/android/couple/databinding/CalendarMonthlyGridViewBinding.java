/*
 * Wraps an inflated month grid layout, holding typed references to a container, seven header text
 * views and a recycler list. Either inflate overload inflates the layout and hands its root to
 * bind, and bind can also be called directly on a view already inflated from that layout. bind
 * resolves all nine children before calling the private constructor. It either returns an instance
 * with every public field set or throws, and the instance holds nothing beyond these final
 * references.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.libs.ui.widget.CustomRecyclerView;

public final class CalendarMonthlyGridViewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot hands back this same object, typed as
   * LinearLayout.
   */
  private final LinearLayout rootView;

  @NonNull
  public final ThemeLinearLayout calendarDays;

  /**
   * calendarGridHeader0 to calendarGridHeader6 are seven separately resolved text views, each
   * matched to the ID ending in the same digit.
   */
  @NonNull
  public final ThemeTextView calendarGridHeader0;

  @NonNull
  public final ThemeTextView calendarGridHeader1;

  @NonNull
  public final ThemeTextView calendarGridHeader2;

  @NonNull
  public final ThemeTextView calendarGridHeader3;

  @NonNull
  public final ThemeTextView calendarGridHeader4;

  @NonNull
  public final ThemeTextView calendarGridHeader5;

  @NonNull
  public final ThemeTextView calendarGridHeader6;

  @NonNull
  public final CustomRecyclerView recyclerView;

  private CalendarMonthlyGridViewBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeLinearLayout calendarDays, @NonNull ThemeTextView calendarGridHeader0,
      @NonNull ThemeTextView calendarGridHeader1, @NonNull ThemeTextView calendarGridHeader2,
      @NonNull ThemeTextView calendarGridHeader3, @NonNull ThemeTextView calendarGridHeader4,
      @NonNull ThemeTextView calendarGridHeader5, @NonNull ThemeTextView calendarGridHeader6,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.calendarDays = calendarDays;
    this.calendarGridHeader0 = calendarGridHeader0;
    this.calendarGridHeader1 = calendarGridHeader1;
    this.calendarGridHeader2 = calendarGridHeader2;
    this.calendarGridHeader3 = calendarGridHeader3;
    this.calendarGridHeader4 = calendarGridHeader4;
    this.calendarGridHeader5 = calendarGridHeader5;
    this.calendarGridHeader6 = calendarGridHeader6;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthlyGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without layout parameters from any container, and it
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthlyGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the layout root, not the parent, is
    // what reaches bind; passing parent still lets the inflater give the root layout parameters
    // suited to that container.
    View root = inflater.inflate(R.layout.calendar_monthly_grid_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthlyGridViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is reported below.
    int id;
    // id is overwritten just before each lookup, so a break leaves it holding the ID that failed,
    // and the lookups after it never run.
    missingId: {
      id = R.id.calendar_days;
      ThemeLinearLayout calendarDays = ViewBindings.findChildViewById(rootView, id);
      if (calendarDays == null) {
        break missingId;
      }

      id = R.id.calendar_grid_header0;
      ThemeTextView calendarGridHeader0 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridHeader0 == null) {
        break missingId;
      }

      id = R.id.calendar_grid_header1;
      ThemeTextView calendarGridHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridHeader1 == null) {
        break missingId;
      }

      id = R.id.calendar_grid_header2;
      ThemeTextView calendarGridHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridHeader2 == null) {
        break missingId;
      }

      // Example: if calendar_days and headers 0 through 2 are found but this lookup returns null,
      // id equals R.id.calendar_grid_header3 at the break, and the exception names that entry.
      id = R.id.calendar_grid_header3;
      ThemeTextView calendarGridHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridHeader3 == null) {
        break missingId;
      }

      id = R.id.calendar_grid_header4;
      ThemeTextView calendarGridHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridHeader4 == null) {
        break missingId;
      }

      id = R.id.calendar_grid_header5;
      ThemeTextView calendarGridHeader5 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridHeader5 == null) {
        break missingId;
      }

      id = R.id.calendar_grid_header6;
      ThemeTextView calendarGridHeader6 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridHeader6 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException instead of the missing-view error.
      return new CalendarMonthlyGridViewBinding((LinearLayout) rootView, calendarDays,
          calendarGridHeader0, calendarGridHeader1, calendarGridHeader2, calendarGridHeader3,
          calendarGridHeader4, calendarGridHeader5, calendarGridHeader6, recyclerView);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry, so
    // the message says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
