/*
 * Looks up every control of the calendar edit form inside a given root view by resource id and
 * stores each in the matching field of the target view, then nulls all of them on unbind. The
 * constructor fills the fields in source order; if a required view is missing or has another type
 * the lookup throws, leaving earlier fields set and later ones untouched. Unbind works only once,
 * after a successful bind.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class CalendarEditView_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterward marks the binding as cleared.
   */
  private CalendarEditView target;

  /**
   * Uses the view itself as the search root, so its child layout must already be inflated when
   * this runs.
   */
  public CalendarEditView_ViewBinding(CalendarEditView target) {
    this(target, target);
  }

  public CalendarEditView_ViewBinding(CalendarEditView target, View source) {
    this.target = target;

    // Panels and icons here are stored as plain View, so no type check applies to them; the typed
    // lookups additionally require the found view to be of the named class.
    target.participantsPanel = Utils.findRequiredView(source, R.id.calendar_participants_panel, "field 'participantsPanel'");
    target.participantsIcon = Utils.findRequiredView(source, R.id.calendar_participants_icon, "field 'participantsIcon'");
    // The participant radio group and its three buttons (both, me, partner) are looked up
    // separately, so all four ids must exist under source.
    target.participantsView = Utils.findRequiredViewAsType(source, R.id.calendar_participants, "field 'participantsView'", RadioGroup.class);
    target.participantBothButton = Utils.findRequiredViewAsType(source, R.id.calendar_participants_both, "field 'participantBothButton'", RadioButton.class);
    target.participantMeButton = Utils.findRequiredViewAsType(source, R.id.calendar_participants_me, "field 'participantMeButton'", RadioButton.class);
    target.participantPartnerButton = Utils.findRequiredViewAsType(source, R.id.calendar_participants_partner, "field 'participantPartnerButton'", RadioButton.class);
    target.titleIcon = Utils.findRequiredView(source, R.id.calendar_title_icon, "field 'titleIcon'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.calendar_title, "field 'titleView'", EditText.class);
    // categoryIcon is typed as ImageView while titleIcon is a plain View, so the layout's category
    // icon must be an ImageView.
    target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.calendar_category_icon, "field 'categoryIcon'", ImageView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.calendar_category, "field 'categoryView'", Spinner.class);
    target.displayHomePanel = Utils.findRequiredView(source, R.id.calendar_display_home_panel, "field 'displayHomePanel'");
    // The three switches (display home, count from one, all day) each come with a separate panel
    // view bound alongside.
    target.displayHomeView = Utils.findRequiredViewAsType(source, R.id.calendar_display_home, "field 'displayHomeView'", Switch.class);
    target.locationPanel = Utils.findRequiredView(source, R.id.calendar_location_panel, "field 'locationPanel'");
    target.locationView = Utils.findRequiredViewAsType(source, R.id.calendar_location, "field 'locationView'", EditText.class);
    target.datePanel = Utils.findRequiredView(source, R.id.calendar_date_panel, "field 'datePanel'");
    target.dateView = Utils.findRequiredViewAsType(source, R.id.calendar_date, "field 'dateView'", TextView.class);
    target.countFromOnePanel = Utils.findRequiredView(source, R.id.calendar_count_from_one_panel, "field 'countFromOnePanel'");
    target.countFromOneView = Utils.findRequiredViewAsType(source, R.id.calendar_count_from_one, "field 'countFromOneView'", Switch.class);
    target.allDayPanel = Utils.findRequiredView(source, R.id.calendar_all_day_panel, "field 'allDayPanel'");
    target.allDayView = Utils.findRequiredViewAsType(source, R.id.calendar_all_day, "field 'allDayView'", Switch.class);
    // Start and end each bind a panel plus separate date and time text views, four text views in
    // all.
    target.startTimePanel = Utils.findRequiredView(source, R.id.calendar_start_time_panel, "field 'startTimePanel'");
    target.startDateView = Utils.findRequiredViewAsType(source, R.id.calendar_start_date, "field 'startDateView'", TextView.class);
    target.startTimeView = Utils.findRequiredViewAsType(source, R.id.calendar_start_time, "field 'startTimeView'", TextView.class);
    target.endTimePanel = Utils.findRequiredView(source, R.id.calendar_end_time_panel, "field 'endTimePanel'");
    target.endDateView = Utils.findRequiredViewAsType(source, R.id.calendar_end_date, "field 'endDateView'", TextView.class);
    target.endTimeView = Utils.findRequiredViewAsType(source, R.id.calendar_end_time, "field 'endTimeView'", TextView.class);
    target.recurrentView = Utils.findRequiredViewAsType(source, R.id.calendar_recurrent, "field 'recurrentView'", Spinner.class);
    target.recurrentEndPanel = Utils.findRequiredView(source, R.id.calendar_recurrent_end_panel, "field 'recurrentEndPanel'");
    target.recurrentEndView = Utils.findRequiredViewAsType(source, R.id.calendar_recurrent_end, "field 'recurrentEndView'", TextView.class);
    target.alertView = Utils.findRequiredViewAsType(source, R.id.calendar_alert, "field 'alertView'", Spinner.class);
    target.alertReceiveGroupPanel = Utils.findRequiredView(source, R.id.calendar_alert_receive_group_panel, "field 'alertReceiveGroupPanel'");
    // Both profile photo ids are looked up under the same source root as the form fields, and each
    // must resolve to a CalendarToggleProfileImageButton.
    target.myProfilePhoto = Utils.findRequiredViewAsType(source, R.id.profile_photo_me, "field 'myProfilePhoto'", CalendarToggleProfileImageButton.class);
    target.partnerProfilePhoto = Utils.findRequiredViewAsType(source, R.id.profile_photo_partner, "field 'partnerProfilePhoto'", CalendarToggleProfileImageButton.class);
    target.noteView = Utils.findRequiredViewAsType(source, R.id.calendar_note, "field 'noteView'", EditText.class);
    // The delete panel and delete control are both required, so a layout without them fails
    // binding.
    target.deletePanel = Utils.findRequiredView(source, R.id.calendar_delete_panel, "field 'deletePanel'");
    target.deleteView = Utils.findRequiredView(source, R.id.calendar_delete, "field 'deleteView'");
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it so the nulling below still reaches the view.
    CalendarEditView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 36 bound fields are nulled, matching the 36 assignments in the constructor; any field
    // added to the binding needs a matching line here.
    target.participantsPanel = null;
    target.participantsIcon = null;
    target.participantsView = null;
    target.participantBothButton = null;
    target.participantMeButton = null;
    target.participantPartnerButton = null;
    target.titleIcon = null;
    target.titleView = null;
    target.categoryIcon = null;
    target.categoryView = null;
    target.displayHomePanel = null;
    target.displayHomeView = null;
    target.locationPanel = null;
    target.locationView = null;
    target.datePanel = null;
    target.dateView = null;
    target.countFromOnePanel = null;
    target.countFromOneView = null;
    target.allDayPanel = null;
    target.allDayView = null;
    target.startTimePanel = null;
    target.startDateView = null;
    target.startTimeView = null;
    target.endTimePanel = null;
    target.endDateView = null;
    target.endTimeView = null;
    target.recurrentView = null;
    target.recurrentEndPanel = null;
    target.recurrentEndView = null;
    target.alertView = null;
    target.alertReceiveGroupPanel = null;
    target.myProfilePhoto = null;
    target.partnerProfilePhoto = null;
    target.noteView = null;
    target.deletePanel = null;
    target.deleteView = null;
  }
}
