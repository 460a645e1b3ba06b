/*
 * Holds typed references to the five required child views of the calendar_edit_view_alert layout,
 * whose root is a LinearLayout, so callers reach them without repeated id lookups. A binding comes
 * either from inflate, which builds the view tree and hands it to bind, or from bind alone on a
 * tree that is already inflated. bind checks each id in a fixed order and throws on the first one
 * it cannot find, so a returned binding has every field non-null. Every field is set once in the
 * private constructor.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarToggleProfileImageButton;

public final class CalendarEditViewAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner calendarAlert;

  @NonNull
  public final FrameLayout calendarAlertPanel;

  @NonNull
  public final FrameLayout calendarAlertReceiveGroupPanel;

  @NonNull
  public final CalendarToggleProfileImageButton profilePhotoMe;

  @NonNull
  public final CalendarToggleProfileImageButton profilePhotoPartner;

  private CalendarEditViewAlertBinding(@NonNull LinearLayout rootView, @NonNull Spinner calendarAlert,
      @NonNull FrameLayout calendarAlertPanel,
      @NonNull FrameLayout calendarAlertReceiveGroupPanel,
      @NonNull CalendarToggleProfileImageButton profilePhotoMe,
      @NonNull CalendarToggleProfileImageButton profilePhotoPartner) {
    this.rootView = rootView;
    this.calendarAlert = calendarAlert;
    this.calendarAlertPanel = calendarAlertPanel;
    this.calendarAlertReceiveGroupPanel = calendarAlertReceiveGroupPanel;
    this.profilePhotoMe = profilePhotoMe;
    this.profilePhotoPartner = profilePhotoPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens in the next step; with attachToParent true and a null parent, the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_edit_view_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditViewAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming exactly the view that was
    // missing; reaching the return means all five views were found.
    missingId: {
      id = R.id.calendar_alert;
      Spinner calendarAlert = ViewBindings.findChildViewById(rootView, id);
      if (calendarAlert == null) {
        break missingId;
      }

      id = R.id.calendar_alert_panel;
      FrameLayout calendarAlertPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarAlertPanel == null) {
        break missingId;
      }

      id = R.id.calendar_alert_receive_group_panel;
      FrameLayout calendarAlertReceiveGroupPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarAlertReceiveGroupPanel == null) {
        break missingId;
      }

      id = R.id.profile_photo_me;
      CalendarToggleProfileImageButton profilePhotoMe = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoMe == null) {
        break missingId;
      }

      id = R.id.profile_photo_partner;
      CalendarToggleProfileImageButton profilePhotoPartner = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoPartner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CalendarEditViewAlertBinding((LinearLayout) rootView, calendarAlert,
          calendarAlertPanel, calendarAlertReceiveGroupPanel, profilePhotoMe, profilePhotoPartner);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // :id/profile_photo_partner when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
