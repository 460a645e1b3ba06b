/*
 * Binds the calendar edit screen layout to typed fields: a ThemeLinearLayout root holding an
 * included layout wrapped in AbCommonBinding, a CalendarEditView and a ThemeToolbar. inflate
 * always inflates unattached and then calls bind, which resolves the three children in order and
 * throws naming the first one missing.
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
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class CalendarEditActivityBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  /**
   * A nested binding for the included layout, not a view; its children are reached through its own
   * fields.
   */
  @NonNull
  public final AbCommonBinding abCommonUpLayout;

  @NonNull
  public final CalendarEditView calendarEditView;

  @NonNull
  public final ThemeToolbar toolbar;

  private CalendarEditActivityBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull AbCommonBinding abCommonUpLayout, @NonNull CalendarEditView calendarEditView,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.abCommonUpLayout = abCommonUpLayout;
    this.calendarEditView = calendarEditView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent afterwards, so bind gets this layout's root rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it pointing at the missing view. Lookups run
    // in the order ab_common_up_layout, calendar_edit_view, toolbar, and the first failure wins.
    missingId: {
      id = R.id.ab_common_up_layout;
      View abCommonUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (abCommonUpLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so AbCommonBinding.bind never receives null from here.
      AbCommonBinding binding_abCommonUpLayout = AbCommonBinding.bind(abCommonUpLayout);

      id = R.id.calendar_edit_view;
      CalendarEditView calendarEditView = ViewBindings.findChildViewById(rootView, id);
      if (calendarEditView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ThemeLinearLayout; any other view type ends in
      // ClassCastException.
      return new CalendarEditActivityBinding((ThemeLinearLayout) rootView,
          binding_abCommonUpLayout, calendarEditView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
