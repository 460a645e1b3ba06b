/*
 * Binds the calendar_edit_view layout, a ScrollView root holding seven sections, and wraps each
 * section in its own binding class instead of exposing raw views. inflate creates the tree and
 * passes it to bind. bind finds each section's root by id and immediately calls that section's
 * bind on it, so one call binds the whole editor. Any failed step throws, so a returned instance
 * has every sub-binding filled, and each sub-binding's getRoot is the view found here by its id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class CalendarEditViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CalendarEditViewDeleteBinding calendarDeletePanel;

  @NonNull
  public final CalendarEditViewAlertBinding calendarEditViewAlert;

  @NonNull
  public final CalendarEditViewDateBinding calendarEditViewDate;

  @NonNull
  public final CalendarEditViewMainInfoBinding calendarEditViewMainInfo;

  @NonNull
  public final CalendarEditViewRecurrentBinding calendarEditViewRecurrent;

  @NonNull
  public final CalendarEditViewNoteBinding calendarNotePanel;

  @NonNull
  public final CalendarEditViewParticipantsBinding calendarParticipantsPanel;

  private CalendarEditViewBinding(@NonNull ScrollView rootView,
      @NonNull CalendarEditViewDeleteBinding calendarDeletePanel,
      @NonNull CalendarEditViewAlertBinding calendarEditViewAlert,
      @NonNull CalendarEditViewDateBinding calendarEditViewDate,
      @NonNull CalendarEditViewMainInfoBinding calendarEditViewMainInfo,
      @NonNull CalendarEditViewRecurrentBinding calendarEditViewRecurrent,
      @NonNull CalendarEditViewNoteBinding calendarNotePanel,
      @NonNull CalendarEditViewParticipantsBinding calendarParticipantsPanel) {
    this.rootView = rootView;
    this.calendarDeletePanel = calendarDeletePanel;
    this.calendarEditViewAlert = calendarEditViewAlert;
    this.calendarEditViewDate = calendarEditViewDate;
    this.calendarEditViewMainInfo = calendarEditViewMainInfo;
    this.calendarEditViewRecurrent = calendarEditViewRecurrent;
    this.calendarNotePanel = calendarNotePanel;
    this.calendarParticipantsPanel = calendarParticipantsPanel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached by passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the inflater returns
    // the layout root itself, which bind needs; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order: delete, alert, date, main info, recurrent, note, participants. A
    // section's own bind runs as soon as its root is found, before the next section is looked up.
    // So if a view inside the delete section is missing, that inner id is reported even when a
    // later section root is also absent.
    missingId: {
      id = R.id.calendar_delete_panel;
      View calendarDeletePanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarDeletePanel == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException naming the inner id; nothing catches
      // it here, so that message comes from the sub-binding, not from the block below.
      CalendarEditViewDeleteBinding binding_calendarDeletePanel = CalendarEditViewDeleteBinding.bind(calendarDeletePanel);

      id = R.id.calendar_edit_view_alert;
      View calendarEditViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (calendarEditViewAlert == null) {
        break missingId;
      }
      CalendarEditViewAlertBinding binding_calendarEditViewAlert = CalendarEditViewAlertBinding.bind(calendarEditViewAlert);

      id = R.id.calendar_edit_view_date;
      View calendarEditViewDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarEditViewDate == null) {
        break missingId;
      }
      CalendarEditViewDateBinding binding_calendarEditViewDate = CalendarEditViewDateBinding.bind(calendarEditViewDate);

      id = R.id.calendar_edit_view_main_info;
      View calendarEditViewMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (calendarEditViewMainInfo == null) {
        break missingId;
      }
      CalendarEditViewMainInfoBinding binding_calendarEditViewMainInfo = CalendarEditViewMainInfoBinding.bind(calendarEditViewMainInfo);

      id = R.id.calendar_edit_view_recurrent;
      View calendarEditViewRecurrent = ViewBindings.findChildViewById(rootView, id);
      if (calendarEditViewRecurrent == null) {
        break missingId;
      }
      CalendarEditViewRecurrentBinding binding_calendarEditViewRecurrent = CalendarEditViewRecurrentBinding.bind(calendarEditViewRecurrent);

      id = R.id.calendar_note_panel;
      View calendarNotePanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarNotePanel == null) {
        break missingId;
      }
      CalendarEditViewNoteBinding binding_calendarNotePanel = CalendarEditViewNoteBinding.bind(calendarNotePanel);

      id = R.id.calendar_participants_panel;
      View calendarParticipantsPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarParticipantsPanel == null) {
        break missingId;
      }
      CalendarEditViewParticipantsBinding binding_calendarParticipantsPanel = CalendarEditViewParticipantsBinding.bind(calendarParticipantsPanel);

      // The cast to ScrollView throws ClassCastException if the inflated root has another type.
      return new CalendarEditViewBinding((ScrollView) rootView, binding_calendarDeletePanel,
          binding_calendarEditViewAlert, binding_calendarEditViewDate,
          binding_calendarEditViewMainInfo, binding_calendarEditViewRecurrent,
          binding_calendarNotePanel, binding_calendarParticipantsPanel);
    }
    // Reached only through a break, when a section root itself is missing; id still holds that
    // section's id, such as calendar_note_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
