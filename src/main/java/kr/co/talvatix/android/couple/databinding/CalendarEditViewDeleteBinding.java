/*
 * Binds the calendar_edit_view_delete layout, whose FrameLayout root holds the calendar_delete
 * TextView. bind does a single lookup and throws directly instead of using a labeled block. It
 * stores the root twice, once as the root and once as a public field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class CalendarEditViewDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarDelete;

  @NonNull
  public final FrameLayout calendarDeletePanel;

  private CalendarEditViewDeleteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calendarDelete, @NonNull FrameLayout calendarDeletePanel) {
    this.rootView = rootView;
    this.calendarDelete = calendarDelete;
    this.calendarDeletePanel = calendarDeletePanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditViewDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditViewDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_edit_view_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditViewDeleteBinding bind(@NonNull View rootView) {
    // calendar_delete is the only id searched; when it is absent, the exception names it through
    // getResourceName.
    TextView calendarDelete = ViewBindings.findChildViewById(rootView, R.id.calendar_delete);
    if (calendarDelete == null) {
      String missingId = rootView.getResources().getResourceName(R.id.calendar_delete);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // calendarDeletePanel is not looked up: it is the root itself, so it and getRoot() return the
    // same object. The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout calendarDeletePanel = (FrameLayout) rootView;

    return new CalendarEditViewDeleteBinding((FrameLayout) rootView, calendarDelete,
        calendarDeletePanel);
  }
}
