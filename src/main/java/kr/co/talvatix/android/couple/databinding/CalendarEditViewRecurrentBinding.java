/*
 * Binds the calendar_edit_view_recurrent layout to typed fields: a Spinner, a TextView and two
 * FrameLayout panels under a LinearLayout root. inflate creates the view tree and passes its root
 * to bind. bind finds all four children by id in order and throws NullPointerException naming the
 * first one missing. Both panels here are searched for below the root, so neither is the root
 * itself.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class CalendarEditViewRecurrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner calendarRecurrent;

  @NonNull
  public final TextView calendarRecurrentEnd;

  @NonNull
  public final FrameLayout calendarRecurrentEndPanel;

  @NonNull
  public final FrameLayout calendarRecurrentPanel;

  private CalendarEditViewRecurrentBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner calendarRecurrent, @NonNull TextView calendarRecurrentEnd,
      @NonNull FrameLayout calendarRecurrentEndPanel,
      @NonNull FrameLayout calendarRecurrentPanel) {
    this.rootView = rootView;
    this.calendarRecurrent = calendarRecurrent;
    this.calendarRecurrentEnd = calendarRecurrentEnd;
    this.calendarRecurrentEndPanel = calendarRecurrentEndPanel;
    this.calendarRecurrentPanel = calendarRecurrentPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditViewRecurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditViewRecurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters but is not attached by the inflater. The explicit addView
    // keeps the returned view the layout root. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.calendar_edit_view_recurrent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditViewRecurrentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block. id is left naming that view, and control reaches
    // the throw below.
    missingId: {
      id = R.id.calendar_recurrent;
      Spinner calendarRecurrent = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecurrent == null) {
        break missingId;
      }

      id = R.id.calendar_recurrent_end;
      TextView calendarRecurrentEnd = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecurrentEnd == null) {
        break missingId;
      }

      id = R.id.calendar_recurrent_end_panel;
      FrameLayout calendarRecurrentEndPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecurrentEndPanel == null) {
        break missingId;
      }

      // Example: if only calendar_recurrent_panel is missing, three lookups pass and id ends as
      // calendar_recurrent_panel. That name then appears in the exception message.
      id = R.id.calendar_recurrent_panel;
      FrameLayout calendarRecurrentPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecurrentPanel == null) {
        break missingId;
      }

      // The root type is not checked until here. A root that is not a LinearLayout throws
      // ClassCastException only after all four lookups succeed.
      return new CalendarEditViewRecurrentBinding((LinearLayout) rootView, calendarRecurrent,
          calendarRecurrentEnd, calendarRecurrentEndPanel, calendarRecurrentPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
