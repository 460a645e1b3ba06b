/*
 * Binds the calendar_detail_activity layout: a ThemeLinearLayout root containing a nested common
 * layout, a CalendarDetailView and a ThemeToolbar. The nested part is exposed as its own
 * AbCommonBinding rather than as a raw view, so callers reach its children through that binding.
 * bind resolves the three ids in order and builds the nested binding as soon as its view is found.
 * It throws naming the first absent id.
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
import kr.co.talvatix.android.couple.feature.calendar.CalendarDetailView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class CalendarDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final AbCommonBinding abCommonUpLayout;

  @NonNull
  public final CalendarDetailView calendarDetailView;

  @NonNull
  public final ThemeToolbar toolbar;

  private CalendarDetailActivityBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull AbCommonBinding abCommonUpLayout, @NonNull CalendarDetailView calendarDetailView,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.abCommonUpLayout = abCommonUpLayout;
    this.calendarDetailView = calendarDetailView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ab_common_up_layout;
      // The nested layout's root is found here as a plain View and only then wrapped, since its
      // fields live in the nested binding type.
      View abCommonUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (abCommonUpLayout == null) {
        break missingId;
      }
      // The nested binding is built before the later ids are checked. Any failure inside
      // AbCommonBinding.bind therefore surfaces ahead of a missing calendar_detail_view or
      // toolbar.
      AbCommonBinding binding_abCommonUpLayout = AbCommonBinding.bind(abCommonUpLayout);

      id = R.id.calendar_detail_view;
      CalendarDetailView calendarDetailView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDetailView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // abCommonUpLayout holds the nested binding, not the view found above; that view is reached
      // through the binding's getRoot.
      return new CalendarDetailActivityBinding((ThemeLinearLayout) rootView,
          binding_abCommonUpLayout, calendarDetailView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
