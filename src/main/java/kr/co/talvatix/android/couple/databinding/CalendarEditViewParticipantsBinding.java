/*
 * Binds the calendar_edit_view_participants layout, a LinearLayout root whose descendants include
 * a RadioGroup, three ThemeRadioButtons and an icon View, to typed fields. inflate creates the
 * tree and delegates to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one missing, throwing a NullPointerException that names it. The panel field is the
 * root itself, not a looked-up child.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeRadioButton;

public final class CalendarEditViewParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup calendarParticipants;

  @NonNull
  public final ThemeRadioButton calendarParticipantsBoth;

  @NonNull
  public final View calendarParticipantsIcon;

  @NonNull
  public final ThemeRadioButton calendarParticipantsMe;

  /**
   * This is the same object that getRoot returns. bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout calendarParticipantsPanel;

  @NonNull
  public final ThemeRadioButton calendarParticipantsPartner;

  private CalendarEditViewParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup calendarParticipants, @NonNull ThemeRadioButton calendarParticipantsBoth,
      @NonNull View calendarParticipantsIcon, @NonNull ThemeRadioButton calendarParticipantsMe,
      @NonNull LinearLayout calendarParticipantsPanel,
      @NonNull ThemeRadioButton calendarParticipantsPartner) {
    this.rootView = rootView;
    this.calendarParticipants = calendarParticipants;
    this.calendarParticipantsBoth = calendarParticipantsBoth;
    this.calendarParticipantsIcon = calendarParticipantsIcon;
    this.calendarParticipantsMe = calendarParticipantsMe;
    this.calendarParticipantsPanel = calendarParticipantsPanel;
    this.calendarParticipantsPartner = calendarParticipantsPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditViewParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditViewParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens through
    // addView, so bind always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.calendar_edit_view_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditViewParticipantsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it identifies the missing view for the
    // exception message.
    int id;
    // Each null check breaks out of this labelled block. That skips the constructor call and falls
    // through to the throw after the block.
    missingId: {
      id = R.id.calendar_participants;
      RadioGroup calendarParticipants = ViewBindings.findChildViewById(rootView, id);
      if (calendarParticipants == null) {
        break missingId;
      }

      id = R.id.calendar_participants_both;
      ThemeRadioButton calendarParticipantsBoth = ViewBindings.findChildViewById(rootView, id);
      if (calendarParticipantsBoth == null) {
        break missingId;
      }

      id = R.id.calendar_participants_icon;
      View calendarParticipantsIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarParticipantsIcon == null) {
        break missingId;
      }

      // Example: if the layout lacks calendar_participants_me, the first three lookups succeed and
      // id is then set to calendar_participants_me. The check breaks, and the message reads
      // "Missing required view with ID: " followed by that id's resource name.
      id = R.id.calendar_participants_me;
      ThemeRadioButton calendarParticipantsMe = ViewBindings.findChildViewById(rootView, id);
      if (calendarParticipantsMe == null) {
        break missingId;
      }

      // Taken between lookups without a null check, since the root parameter is the view itself.
      // The cast throws ClassCastException if the root is not a LinearLayout, before the partner
      // button is searched.
      LinearLayout calendarParticipantsPanel = (LinearLayout) rootView;

      id = R.id.calendar_participants_partner;
      ThemeRadioButton calendarParticipantsPartner = ViewBindings.findChildViewById(rootView, id);
      if (calendarParticipantsPartner == null) {
        break missingId;
      }

      return new CalendarEditViewParticipantsBinding((LinearLayout) rootView, calendarParticipants,
          calendarParticipantsBoth, calendarParticipantsIcon, calendarParticipantsMe,
          calendarParticipantsPanel, calendarParticipantsPartner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
