/*
 * Binds the calendar_list_mode_daily_list_view layout, a LinearLayout root with one
 * CustomRecyclerView below it, to a typed field. inflate creates the tree and passes its root to
 * bind. bind finds the recycler view below the root and throws NullPointerException naming its id
 * if it is absent.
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

public final class CalendarListModeDailyListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView calendarListModeRecycleView;

  private CalendarListModeDailyListViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView calendarListModeRecycleView) {
    this.rootView = rootView;
    this.calendarListModeRecycleView = calendarListModeRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarListModeDailyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarListModeDailyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. The root is attached by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_list_mode_daily_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarListModeDailyListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the failure path always reports calendar_list_mode_recycle_view.
      id = R.id.calendar_list_mode_recycle_view;
      CustomRecyclerView calendarListModeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (calendarListModeRecycleView == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new CalendarListModeDailyListViewBinding((LinearLayout) rootView,
          calendarListModeRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
