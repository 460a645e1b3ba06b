/*
 * Binds the calendar_edit_view_note layout to typed fields. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the note editor and
 * throws if it is absent. calendarNotePanel and the private root are the same FrameLayout, so
 * getRoot and that field return one object.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;

public final class CalendarEditViewNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeEditText calendarNote;

  @NonNull
  public final FrameLayout calendarNotePanel;

  private CalendarEditViewNoteBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeEditText calendarNote, @NonNull FrameLayout calendarNotePanel) {
    this.rootView = rootView;
    this.calendarNote = calendarNote;
    this.calendarNotePanel = calendarNotePanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditViewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditViewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from the
    // parent without attaching, so the returned view is the layout's own root. Attaching is done
    // by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.calendar_edit_view_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditViewNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_note;
      ThemeEditText calendarNote = ViewBindings.findChildViewById(rootView, id);
      if (calendarNote == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the panel is taken as the root itself.
      // The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout calendarNotePanel = (FrameLayout) rootView;

      return new CalendarEditViewNoteBinding((FrameLayout) rootView, calendarNote,
          calendarNotePanel);
    }
    // This is reached only through the break. id still holds the lookup that failed, and it is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
