/*
 * Fills the calendar detail layout from an event model, choosing between a regular-event layout
 * and an anniversary layout. The constructor looks up every section view under the given root and
 * loads both users' profile images into the alert toggles. showEvent then records the model, sets
 * the shared display time and dispatches to bindEvent or bindAnniversary. Each bind method shows
 * the sections its type needs, and setVisibleSections hides those of the other type. This lets one
 * helper redraw the same screen repeatedly, even when the type changes after an edit. Sections
 * without a value dim their icon with a lower alpha.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.support.v4.app.FragmentActivity;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Strings;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CAnniversaryModel;
import kr.co.talvatix.android.couple.model.CEventModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CDuration;
import kr.co.talvatix.between.api.model.calendar.CEventType;

public class CalendarDetailHelper {
    static final Logger LOG = LoggerFactory.getLogger(CalendarDetailHelper.class);

    private FragmentActivity activity;
    /**
     * Reused Time holders: time is the occurrence being displayed, and the other three hold the
     * event's start, end and repeat-until instants.
     */
    private Time             time, startTime, endTime, untilTime;
    private TextView         dateText, subtitleText;
    private CalendarListItemView listItemView;

    private CalendarDetailItemGroup allDayStartGroup;
    private CalendarDetailItemGroup startGroup;
    private CalendarDetailItemGroup endGroup;

    private CalendarDetailItemGroup anniversaryDateGroup;
    private CalendarDetailItemGroup anniversaryCheckGroup;

    private ImageView               repeatIcon;
    private CalendarDetailItemGroup repeatGroup;
    private CalendarDetailItemGroup repeatUntilGroup;

    private ImageView               alertIcon;
    private CalendarDetailItemGroup alertGroup;
    private View                    alertContainer;

    private CalendarEditToggleImageButton userOneToggle;
    private CalendarEditToggleImageButton userTwoToggle;

    private View noteContainer;
    private ImageView               noteIcon;
    private TextView                noteText;

    private CEventModel                      eventModel;
    private StateCtx stateCtx;

    public CalendarDetailHelper(FragmentActivity activity, View rootView) {
        this.activity = activity;
        // User state comes from the dependency graph and supplies the ids that decide which alert
        // toggle is highlighted.
        this.stateCtx = Injector.getGraph().get(StateCtx.class);

        time = new Time();
        startTime = new Time();
        endTime = new Time();
        untilTime = new Time();

        dateText = (TextView) rootView.findViewById(R.id.date_text_view);
        subtitleText = (TextView) rootView.findViewById(R.id.sub_title);
        listItemView = (CalendarListItemView) rootView.findViewById(R.id.list_item_event);

        allDayStartGroup = (CalendarDetailItemGroup) rootView.findViewById(R.id.all_day_start_group);
        startGroup = (CalendarDetailItemGroup) rootView.findViewById(R.id.start_group);
        endGroup = (CalendarDetailItemGroup) rootView.findViewById(R.id.end_group);

        anniversaryDateGroup = (CalendarDetailItemGroup) rootView.findViewById(R.id.anniversary_start_group);
        anniversaryCheckGroup = (CalendarDetailItemGroup) rootView.findViewById(R.id.anniversary_check_group);

        repeatIcon = (ImageView) rootView.findViewById(R.id.repeat_icon);
        repeatGroup = (CalendarDetailItemGroup) rootView.findViewById(R.id.repeat_group);
        repeatUntilGroup = (CalendarDetailItemGroup) rootView.findViewById(R.id.repeat_until_group);

        alertIcon = (ImageView) rootView.findViewById(R.id.alert_icon);
        alertGroup = (CalendarDetailItemGroup) rootView.findViewById(R.id.alert_group);
        alertContainer = rootView.findViewById(R.id.alert_toggle_container);
        userOneToggle = (CalendarEditToggleImageButton) rootView.findViewById(R.id.user_one_toggle);
        userTwoToggle = (CalendarEditToggleImageButton) rootView.findViewById(R.id.user_two_toggle);

        noteContainer = rootView.findViewById(R.id.note_container);
        noteIcon = (ImageView) rootView.findViewById(R.id.note_icon);
        noteText = (TextView) rootView.findViewById(R.id.note_text);

        // Profile images are loaded once per helper; later binds only change the highlight.
        userOneToggle.loadProfileImage(UserStates.getUserId(stateCtx));
        userTwoToggle.loadProfileImage(UserStates.getPartnerId(stateCtx));
    }

    /**
     * date is the occurrence start in milliseconds and is unboxed by time.set, so it must not be
     * null.
     */
    public void showEvent(Long date, CEventModel eventModel) {
        this.eventModel = eventModel;
        time.set(date);

        // Any type other than ANNIVERSARY takes the regular-event path.
        if (eventModel.getEventType().equals(CEventType.ANNIVERSARY)) {
            CAnniversary anniversary = this.eventModel.getAnniversary();
            CAnniversaryModel anniversaryModel;
            try {
                anniversaryModel =
                        CModels.convert(anniversary, CAnniversaryModel.class);
                bindAnniversary(anniversaryModel);
            } catch (Exception e) {
                LOG.error(e.getMessage(), e);
            }
        } else {
            bindEvent(eventModel);
        }

    }

    /**
     * Binds a regular event. The header date and the list row use the displayed occurrence time,
     * while the start, end and repeat-until rows use the event's configured values.
     */
    private void bindEvent(CEventModel event) {
        String title = event.getTitle();
        String location = event.getLocation();
        boolean isAllDay = event.getAllDay();
        Long startTimeInMillis = event.getConfiguredStartMills();
        Long endTimeInMillis = event.getConfiguredEndMills();

        final int repeatLabel = CalendarUtils.getRecurrenceLabel(event.getRecurrentIntervalType());
        String interval = activity.getString(repeatLabel);
        boolean isRepeat = event.getRecurrent();
        String until = event.getRecurrentUntilDate();
        Long untilMillis = event.getRecurrentUntilDateTimeMillis();
        CAlert alert = event.getAlert();
        String note = event.getNote();

        startTime.set(startTimeInMillis);
        endTime.set(endTimeInMillis);
        untilTime.set(untilMillis);

        // time holds the occurrence instant set in showEvent, so the header shows that
        // occurrence's date and not the event's configured start.
        CalendarUtils.setDateText(activity, dateText, time.toMillis(false));
        listItemView.bind(time.toMillis(false), event, 1);
        // Shown explicitly because an earlier anniversary bind hides both groups.
        startGroup.setVisibility(View.VISIBLE);
        endGroup.setVisibility(View.VISIBLE);

        // All-day events show dates only. Timed events show date and time, hide the all-day row
        // and drop the start row's divider line.
        if (isAllDay) {
            allDayStartGroup.setVisibility(View.VISIBLE);

            CalendarUtils.setDateText(activity, startGroup.getTextView(),
                    startTime.toMillis(false));
            CalendarUtils.setDateText(activity, endGroup.getTextView(),
                    endTime.toMillis(false));
        } else {
            allDayStartGroup.setVisibility(View.GONE);
            startGroup.setLineVisibility(false);
            CalendarUtils.setDateTimeText(activity, startGroup.getTextView(),
                    startTime.toMillis(false));
            CalendarUtils.setDateTimeText(activity, endGroup.getTextView(), endTime.toMillis(false));
        }

        if (isRepeat) {
            final int label = CalendarUtils.getRecurrenceLabel(event.getRecurrentIntervalType());
            repeatGroup.setText(label);
            repeatUntilGroup.setVisibility(View.VISIBLE);
            repeatIcon.setAlpha(255);
            // With no until date, the until row shows the no-repeat string.
            if (until == null) {
                repeatUntilGroup.setText(R.string.calendar_repeat_none);
            } else {
                CalendarUtils.setDateText(activity, repeatUntilGroup.getTextView(),
                        untilTime.toMillis(false));
            }
        } else {
            repeatGroup.setText(R.string.calendar_repeat_none);
            repeatUntilGroup.setVisibility(View.GONE);
            // Alpha 85 dims an icon when its section has no value, and 255 shows it at full
            // strength. A repeating item sets it back to full strength.
            repeatIcon.setAlpha(85);
        }

        // The all-day flag is passed on so the alert label can depend on it.
        bindAlert(alert, isAllDay);

        noteText.setText(note);

        // Null and empty notes both dim the note icon.
        if (Strings.isNullOrEmpty(note)) {
            noteIcon.setAlpha(85);
        } else {
            noteIcon.setAlpha(255);
        }
        // Hides the anniversary-only views left over from an earlier anniversary bind.
        setVisibleSections(0);
    }

    /**
     * Binds an anniversary. The header and subtitle come from the displayed occurrence time, the
     * date row from the anniversary's own date, and the checkbox shows whether its method is
     * CM_DAY_ONE.
     */
    private void bindAnniversary(CAnniversaryModel anniversary) {
        boolean isDayOneAnniversary =
                anniversary.getMethod().equals(CAnniversaryMethod.CM_DAY_ONE);
        boolean isRepeat = anniversary.getRecurrent();
        CAlert alert = anniversary.getAlert();
        String note = anniversary.getNote();
        startTime.set(anniversary.getDateMillis());
        CalendarUtils.setDateText(activity, dateText, time.toMillis(false));
        String anninversaryMain = CalendarUtils.getAnniversaryTitle(activity, time.toMillis(false), anniversary);
        subtitleText.setText(anninversaryMain);
        subtitleText.setVisibility(View.VISIBLE);
        anniversaryDateGroup.setVisibility(View.VISIBLE);
        // The list row is bound with the event model stored by showEvent, not with the converted
        // anniversary model.
        listItemView.bind(time.toMillis(false), eventModel, 1);

        CalendarUtils.setDateText(activity, anniversaryDateGroup.getTextView(), startTime.toMillis(false));

        anniversaryCheckGroup.setVisibility(View.VISIBLE);
        anniversaryCheckGroup.getCheckBox().setChecked(isDayOneAnniversary);

        repeatGroup.setText(R.string.calendar_repeat_yearly);
        if (isRepeat) {
            final int repeatLabel =
                    CalendarUtils.getRecurrenceLabel(anniversary.getRecurrentIntervalType());
            repeatGroup.setText(repeatLabel);
            repeatIcon.setAlpha(255);
        } else {
            repeatGroup.setText(R.string.calendar_repeat_none);
            repeatUntilGroup.setVisibility(View.GONE);
            repeatIcon.setAlpha(85);
        }

        alertGroup.setText(R.string.calendar_alert_none);
        // Anniversaries are always treated as all-day when the alert label is chosen.
        bindAlert(alert, true);

        noteText.setText(note);

        if (Strings.isNullOrEmpty(note)) {
            noteIcon.setAlpha(85);
        } else {
            noteIcon.setAlpha(255);
        }

        setVisibleSections(1);
    }

    // 0: regular event, 1: anniversary
    private void setVisibleSections(int eventType) {
        // Each case only hides the other type's views; showing is left to the bind methods, and
        // any other value leaves visibility unchanged.
        switch (eventType) {
            case 0:
                anniversaryDateGroup.setVisibility(View.GONE);
                subtitleText.setVisibility(View.GONE);
                anniversaryCheckGroup.setVisibility(View.GONE);
                break;
            case 1:
                allDayStartGroup.setVisibility(View.GONE);
                startGroup.setVisibility(View.GONE);
                endGroup.setVisibility(View.GONE);
                anniversaryDateGroup.setLineVisibility(false);
                repeatUntilGroup.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * Shows the alert lead time and which users receive it, or a 'none' state when there is no
     * alert or its user list is empty.
     */
    private void bindAlert(CAlert alert, boolean allDay) {
        if (alert == null || alert.getUserIds().size() == 0) {
            alertGroup.setText(R.string.calendar_alert_none);
            alertContainer.setVisibility(View.GONE);
            alertIcon.setAlpha(85);
        } else {
            // Both highlights are cleared first so recipients from a previous bind do not carry
            // over.
            userOneToggle.setHighLight(false);
            userTwoToggle.setHighLight(false);

            // Ids that match neither the user nor the partner are ignored.
            for (String alertUserId : alert.getUserIds()) {
                if (alertUserId.equals(UserStates.getUserId(stateCtx))) {
                    userOneToggle.setHighLight(true);
                } else if (alertUserId.equals(UserStates.getPartnerId(stateCtx))) {
                    userTwoToggle.setHighLight(true);
                }
            }

            List<CDuration> durations = alert.getAlertBefore();
            // Only the first lead time is displayed, and its label is chosen together with the
            // all-day flag.
            final int alertText =
                    CalendarUtils.getAlertLabel(durations.get(0).getMinutes(), allDay);
            alertGroup.setText(alertText);
            alertContainer.setVisibility(View.VISIBLE);
            alertIcon.setAlpha(255);
        }
    }
    
}
