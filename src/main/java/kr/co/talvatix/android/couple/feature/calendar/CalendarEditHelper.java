/*
 * Drives the calendar edit form for two kinds of entry, plain events (mode 0) and anniversaries
 * (mode 1), by binding the form's widgets, switching which ones are visible, and converting
 * between widget state and CEvent or CAnniversary objects. The constructor wires every listener
 * and starts the form on today's current hour; handleIntent then applies intent extras for the
 * mode, the type selector, a preselected anniversary type, an existing event to edit, or a chosen
 * day. Three shared Time fields, startTime, endTime and untilTime, are changed by the date and
 * time picker listeners and read back by buildEvent. hasChanges rebuilds an event from the widgets
 * and compares it with originalEvent, also counting the changed flag that every picker sets.
 * Because updateLayout swaps the repeat and alert adapters and resets their selections, the mode
 * must be set before stored values are loaded into those spinners.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.fourmob.datetimepicker.date.DatePickerDialog.OnDateSetListener;
import com.google.common.base.Strings;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;
import com.sleepbot.datetimepicker.time.TimePickerDialog.OnTimeSetListener;

import java.util.Calendar;
import java.util.TimeZone;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CAnniversaryModel;
import kr.co.talvatix.android.couple.model.CEventModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.StyledDialogs;
import kr.co.talvatix.android.couple.utils.StyledDialogs.OnItemsClickListener;
import kr.co.talvatix.android.couple.utils.StyledDialogs.StyledDialogBuilder;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;

/**
 * Every anonymous and inner listener below captures this instance, so the widget fields and the
 * three Time fields are the only state the form has; nothing is saved or restored here.
 */
public class CalendarEditHelper {

    private static final Logger         LOG                     = LoggerFactory.getLogger(CalendarEditHelper.class);

    /**
     * Source of strings, resources, the layout inflater, the current focus and the support
     * fragment manager used to show the picker dialogs.
     */
    private FragmentActivity            activity;

    /**
     * Injected state context from which UserStates reads the current user's and partner's ids,
     * used for alert recipients, profile images and the birthday owner.
     */
    private StateCtx                    stateCtx;

    // 0: event, 1: anniversary
    private int                         mode;

    /**
     * Start of an event, and in anniversary mode the anniversary date itself; buildEvent zeroes
     * its seconds before converting it.
     */
    private Time                        startTime;
    /**
     * End of an event; the start pickers shift it by the same offset so the span is kept, and the
     * end pickers keep it from landing before the start.
     */
    private Time                        endTime;
    /**
     * Date the repetition ends; buildEvent sends it only in event mode and only while the
     * end-repeat button shows a date instead of the no-repeat text.
     */
    private Time                        untilTime;

    /**
     * The current date picker is kept so it is dismissed before a new one is created, leaving at
     * most one open.
     */
    private DatePickerDialog            datePicker;
    /**
     * The current time picker, kept for the same reason as datePicker.
     */
    private TimePickerDialog            timePicker;

    private LinearLayout                typeLayout;
    private Button                      eventTypeButton;
    private Button                      anniversaryTypeButton;
    private CalendarEditEditTextGroup   titleGroup;
    private ImageView                   iconView;
    private CalendarEditEditTextGroup   locationGroup;
    private CalendarEditSpinnerGroup    typeGroup;
    private CalendarEditCheckBoxGroup   allDayGroup;
    private CalendarEditCheckBoxGroup   asTitleGroup;
    private LinearLayout                dateTimeLayout;
    private Button                      startDateButton;
    private Button                      startTimeButton;
    private Button                      endDateButton;
    private Button                      endTimeButton;
    private CalendarEditSpinnerButtonGroup anniversaryDateGroup;
    private Button                      anniversaryDateButton;
    private CalendarEditCheckBoxGroup   dayOneGroup;
    private CalendarEditSpinnerGroup    repeatSpinnerGroup;
    private Spinner                     repeatSpinner;
    /**
     * Its button text carries the end-of-repeat state: the no_repeat_title string means the
     * repetition never ends, any other text is a formatted until date.
     */
    CalendarEditSpinnerButtonGroup      repeatGroup;
    private FrameLayout                 alertLayout;
    CalendarEditSpinnerGroup            alertGroup;
    private Spinner                     alertSpinner;
    private CalendarEditToggleImageButton userAlertButton;
    private CalendarEditToggleImageButton partnerAlertButton;
    private CalendarEditEditTextGroup   noteGroup;
    private Button                      deleteButton;

    /**
     * Anniversary type labels; selection is matched by label text, so type lookups depend on
     * CalendarUtils using the same strings.
     */
    ArrayAdapter<CharSequence>          typeAdapter;
    /**
     * The repeat spinner shows eventRepeatAdapter in event mode and anniversaryRepeatAdapter in
     * anniversary mode; updateLayout attaches the right one.
     */
    ArrayAdapter<CharSequence>          eventRepeatAdapter;
    ArrayAdapter<CharSequence>          anniversaryRepeatAdapter;
    /**
     * The alert spinner switches among three lists: alertAdapter for timed events,
     * allDayAlertAdapter for all-day events, anniversaryAlertAdapter for anniversaries.
     */
    ArrayAdapter<CharSequence>          alertAdapter;
    ArrayAdapter<CharSequence>          allDayAlertAdapter;
    ArrayAdapter<CharSequence>          anniversaryAlertAdapter;

    /**
     * Baseline for hasChanges; it stays null unless handleIntent received a preselected
     * anniversary type or an event model to edit.
     */
    private CEvent                      originalEvent;

    /**
     * A non-empty id marks an existing entry: it shows the delete button, keeps the type selector
     * hidden, and is copied into the built event and anniversary.
     */
    private String                      eventId;
    /**
     * Set by every date or time pick and never cleared here, so hasChanges reports a change even
     * when all compared fields match.
     */
    private boolean                     changed                 = false;

    /**
     * Holds -1 until the repeat spinner reports its first selection, which keeps the anniversary
     * no-repeat toast from showing on that first callback.
     */
    private int                         previousPosition        = -1;

    /**
     * Looks up every child view of rootView, attaches the listeners, then sets the times from the
     * current clock and lays the form out for event mode. Some listeners refer to adapters created
     * further down; they only run on later user or selection changes.
     */
    public CalendarEditHelper(final FragmentActivity activity, View rootView) {
        this.activity = activity;

        stateCtx = Injector.getGraph().get(StateCtx.class);

        // Event mode is the default; the updateLayout call at the end of the constructor applies
        // it.
        mode = 0;

        startTime = new Time();
        endTime = new Time();
        untilTime = new Time();

        typeLayout = (LinearLayout) rootView.findViewById(R.id.calendar_edit_type_layout);
        eventTypeButton = (Button) rootView.findViewById(R.id.calendar_edit_event_type_button);
        anniversaryTypeButton = (Button) rootView.findViewById(R.id.calendar_edit_anniversary_type_button);

        titleGroup = (CalendarEditEditTextGroup) rootView.findViewById(R.id.calendar_edit_title_group);
        iconView = (ImageView) rootView.findViewById(R.id.calendar_edit_icon);
        locationGroup = (CalendarEditEditTextGroup) rootView.findViewById(R.id.calendar_edit_location_group);
        typeGroup = (CalendarEditSpinnerGroup) rootView.findViewById(R.id.calendar_edit_type_group);
        allDayGroup = (CalendarEditCheckBoxGroup) rootView.findViewById(R.id.calendar_edit_all_day_group);
        asTitleGroup = (CalendarEditCheckBoxGroup) rootView.findViewById(R.id.calendar_edit_as_title_group);

        dayOneGroup = (CalendarEditCheckBoxGroup) rootView.findViewById(R.id.calendar_edit_day_one_group);

        dateTimeLayout = (LinearLayout) rootView.findViewById(R.id.calendar_edit_date_time_layout);
        startDateButton = (Button) rootView.findViewById(R.id.calendar_edit_start_date_button);
        startTimeButton = (Button) rootView.findViewById(R.id.calendar_edit_start_time_button);
        endDateButton = (Button) rootView.findViewById(R.id.calendar_edit_end_date_button);
        endTimeButton = (Button) rootView.findViewById(R.id.calendar_edit_end_time_button);
        anniversaryDateGroup = (CalendarEditSpinnerButtonGroup) rootView.findViewById(R.id.calendar_edit_anniversary_date_group);
        // The anniversary date button lives inside its group; refreshDateTimeViews attaches its
        // click listener, sharing startTime with the start date button.
        anniversaryDateButton = anniversaryDateGroup.getButton();

        repeatSpinnerGroup = (CalendarEditSpinnerGroup) rootView.findViewById(R.id.calendar_edit_repeat_spinner_group);
        repeatSpinner = repeatSpinnerGroup.getSpinner();
        repeatGroup = (CalendarEditSpinnerButtonGroup) rootView.findViewById(R.id.calendar_edit_repeat_group);

        alertLayout = (FrameLayout) rootView.findViewById(R.id.calendar_edit_alert_margin);
        alertGroup = (CalendarEditSpinnerGroup) rootView.findViewById(R.id.calendar_edit_alert_spinner_group);
        alertSpinner = alertGroup.getSpinner();
        userAlertButton = (CalendarEditToggleImageButton) rootView.findViewById(R.id.calendar_alert_user_alert_button);
        partnerAlertButton = (CalendarEditToggleImageButton) rootView.findViewById(R.id.calendar_alert_partner_alert_button);

        noteGroup = (CalendarEditEditTextGroup) rootView.findViewById(R.id.calendar_edit_note_group);
        noteGroup.setMultiLine();

        deleteButton = (Button) rootView.findViewById(R.id.delete_event);
        // Delete stays hidden until an existing id is loaded through applyEventModel or seen by
        // updateLayout.
        deleteButton.setVisibility(View.GONE);

        // Switching mode reruns updateLayout, which resets the repeat and alert spinners, so
        // choices made in them are lost on each switch.
        eventTypeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mode = 0;
                updateLayout();
            }

        });

        anniversaryTypeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mode = 1;
                updateLayout();
            }

        });

        // The anniversary type spinner uses the platform's simple item layouts, unlike the repeat
        // and alert spinners, which use calendar_spinner_item.
        Spinner typeGroupSpinner = typeGroup.getSpinner();
        typeGroupSpinner.setPrompt(activity.getString(R.string.calendar_anniversary_type));
        typeAdapter = ArrayAdapter.createFromResource(activity, R.array.anniversary_type_array, android.R.layout.simple_spinner_item);
        typeGroupSpinner.setAdapter(typeAdapter);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Shows the icon for the selected anniversary type next to the title; a resource id of -1
        // from CalendarUtils passes null and clears the image.
        typeGroupSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = (String) typeGroup.getSpinner().getSelectedItem();
                CAnniversaryType type = CalendarUtils.getAnniversaryType(activity, selected);
                int resId = CalendarUtils.getAnniversaryTypeIconRes(type);

                Drawable drawable = null;
                if (resId != -1) {
                    drawable = activity.getResources().getDrawable(resId);
                }
                iconView.setImageDrawable(drawable);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Preselects the generic other anniversary type by matching its label text; if no entry
        // matches, the spinner keeps its first item.
        String generic = activity.getString(R.string.event_type_anniversary_other);
        for (int i = 0; i < typeAdapter.getCount(); i++) {
            if (generic.equals(typeAdapter.getItem(i))) {
                typeGroupSpinner.setSelection(i);
                break;
            }
        }

        // All-day hides both time buttons and switches the alert options to the all-day list;
        // unchecking restores the time buttons and the timed list.
        allDayGroup.getCheckBox().setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    startTimeButton.setVisibility(View.GONE);
                    endTimeButton.setVisibility(View.GONE);
                    alertSpinner.setAdapter(allDayAlertAdapter);

                } else {
                    startTimeButton.setVisibility(View.VISIBLE);
                    endTimeButton.setVisibility(View.VISIBLE);
                    alertSpinner.setAdapter(alertAdapter);
                }
                allDayGroup.setHighLight(isChecked);
            }
        });

        // Day one and repetition exclude each other: checking day one while the repeat spinner is
        // not on its first entry shows an error dialog and unchecks the box again. That second
        // call arrives with false and does nothing.
        dayOneGroup.getCheckBox().setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //dayOne 사용 시 repeat 불가
                if (isChecked) {
                    if (repeatSpinner.getSelectedItemPosition() != 0) {
                        //alert
                        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
                        builder.setTitle(R.string.alert_error);
                        builder.setMessage(R.string.day_one_repeat);
                        builder.setPositiveButton(R.string.ok, null);
                        builder.show();
                        dayOneGroup.getCheckBox().setChecked(false);
                    }
                }
            }
        });

        // The repeat adapters are only created here; updateLayout attaches them to the spinner
        // according to mode.
        eventRepeatAdapter = ArrayAdapter.createFromResource(activity, R.array.repeat_array, R.layout.calendar_spinner_item);
        anniversaryRepeatAdapter = ArrayAdapter.createFromResource(activity, R.array.anniversary_repeat_array, R.layout.calendar_spinner_item);

        eventRepeatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        anniversaryRepeatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Position 0 means no repeat. Any other position highlights the group and disables day
        // one; in event mode it also shows the end-repeat group, while in anniversary mode it
        // shows a toast except on the very first callback.
        repeatSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                boolean noRepeat = position == 0;

                if (noRepeat == false) {
                    if (mode == 0) {
                        repeatGroup.setVisibility(View.VISIBLE);
                    } else {
                        if (previousPosition != -1) {
                            Toast.makeText(activity, R.string.no_repeat_setting, Toast.LENGTH_SHORT).show();
                        }
                    }
                    repeatSpinnerGroup.setHighLight(true);
                    //repeat 사용시 dayOne 불가
                    dayOneGroup.setGroupEnabled(false);

                    // For example, in anniversary mode with day one checked, picking a repeat
                    // entry opens a dialog that cannot be cancelled: OK unchecks day one, Cancel
                    // sets the spinner back to 0, which runs this listener again through the
                    // no-repeat branch and re-enables day one.
                    if (mode == 1 && dayOneGroup.isChecked()) {
                        //alert
                        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
                        builder.setTitle(R.string.anniversary_repeat_and_day_one_title);
                        builder.setMessage(R.string.anniversary_repeat_and_day_one);
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dayOneGroup.getCheckBox().setChecked(false);
                            }
                        });
                        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                repeatSpinner.setSelection(0);
                            }
                        });
                        builder.show();
                    }
                } else {
                    // Without a repeat there is no end date to choose, so the end-repeat group is
                    // hidden and day one becomes available again.
                    repeatGroup.setVisibility(View.GONE);
                    repeatSpinnerGroup.setHighLight(false);
                    dayOneGroup.setGroupEnabled(true);
                }
                previousPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Default end-repeat state is open-ended; buildEvent and DateSetListener compare the
        // button text with this same string.
        repeatGroup.getButton().setText(R.string.no_repeat_title);

        // Offers two choices for the repeat end: item 0 sets it back to never, item 1 opens a date
        // picker seeded with the start date.
        repeatGroup.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String title = activity.getString(R.string.calendar_end_repeat_title);
                String items[] = activity.getResources().getStringArray(R.array.end_repeat_array);
                StyledDialogBuilder builder = StyledDialogs.createBuilder(activity);
                builder.setTitle(title);

                builder.setItems(items, new OnItemsClickListener() {

                    @Override
                    public void onItemClick2(int which) {
                        switch (which) {
                            case 0:
                                repeatGroup.getButton().setText(R.string.no_repeat_title);
                                break;

                            case 1:
                                if (datePicker != null) {
                                    datePicker.dismiss();
                                }
                                datePicker = DatePickerDialog.newInstance(new OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePickerDialog dialog, int year, int month, int monthDay) {
                                        changed = true;

                                        // year, month, dayOfMonth
                                        untilTime.year = year;
                                        untilTime.month = month;
                                        untilTime.monthDay = monthDay;

                                        // Only year, month and day are replaced, so untilTime
                                        // keeps its earlier hour and minute. An until date before
                                        // the start is clamped to the start: with a start on the
                                        // 10th, picking the 5th gives an until equal to startTime,
                                        // including its time of day.
                                        long untilMillis = untilTime.normalize(true);
                                        if (untilTime.before(startTime)) {
                                            untilTime.set(startTime);
                                            untilMillis = startTime.normalize(true);
                                        }

                                        CalendarUtils.setDateText(activity, repeatGroup.getButton(), untilMillis);
                                    }

                                }, startTime.year, startTime.month, startTime.monthDay);

                                datePicker.setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
                                // The picker's selectable years are limited to this range;
                                // DateClickListener uses the same limits.
                                datePicker.setYearRange(1903, 2036);
                                datePicker.show(activity.getSupportFragmentManager(), "datePickerDialogFragment");
                                break;
                        }
                    }
                });

                builder.show(activity.getSupportFragmentManager(), "tag_dialog_end_repeat");
            }
        });

        // The alert adapters are created here and attached later by updateLayout or the all-day
        // listener.
        alertAdapter = ArrayAdapter.createFromResource(activity, R.array.alert_array, R.layout.calendar_spinner_item);
        allDayAlertAdapter = ArrayAdapter.createFromResource(activity, R.array.all_day_alert_array, R.layout.calendar_spinner_item);
        anniversaryAlertAdapter = ArrayAdapter.createFromResource(activity, R.array.anniversary_alert_array, R.layout.calendar_spinner_item);

        alertAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        allDayAlertAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        anniversaryAlertAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Position 0 means no alert, which hides the recipient frame; any other entry highlights
        // the group and shows the frame.
        alertSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                boolean value = position != 0;
                alertGroup.setHighLight(value);

                if (value == false) {
                    alertLayout.setVisibility(View.GONE);

                } else {
                    alertLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Opens a recipient dialog seeded from the two toggle buttons' highlight state; only OK
        // copies the checkboxes back, and Cancel leaves the toggles as they were.
        alertLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                LinearLayout dialogView = new LinearLayout(activity);
                activity.getLayoutInflater().inflate(R.layout.calendar_alert_dialog, dialogView);

                final CheckBox userCheckBox = (CheckBox) dialogView.findViewById(R.id.calendar_alert_user_button);
                final CheckBox partnerCheckBox = (CheckBox) dialogView.findViewById(R.id.calendar_alert_partner_button);

                userCheckBox.setChecked(userAlertButton.getHighLight());
                partnerCheckBox.setChecked(partnerAlertButton.getHighLight());

                final CalendarEditToggleImageButton userButton = (CalendarEditToggleImageButton) dialogView.findViewById(R.id.calendar_alert_user_image_button);
                final CalendarEditToggleImageButton partnerButton = (CalendarEditToggleImageButton) dialogView.findViewById(R.id.calendar_alert_partner_image_button);

                // The dialog's image buttons load the same two profile images as the toggles on
                // the form.
                userButton.loadProfileImage(UserStates.getUserId(stateCtx));
                partnerButton.loadProfileImage(UserStates.getPartnerId(stateCtx));

                CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
                builder.setTitle(R.string.calendar_alert_send_to);
                builder.setView(dialogView);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        userAlertButton.setHighLight(userCheckBox.isChecked());
                        partnerAlertButton.setHighLight(partnerCheckBox.isChecked());

                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
            }
        });

        // The form's own recipient toggles show the current user's and partner's profile images.
        userAlertButton.loadProfileImage(UserStates.getUserId(stateCtx));
        partnerAlertButton.loadProfileImage(UserStates.getPartnerId(stateCtx));

        // Starts on the current hour of today, ending one hour later; an EXTRA_TODAY_MILLIS extra
        // in handleIntent can replace this.
        setTodayMillis(System.currentTimeMillis());

        updateLayout();
    }

    /**
     * Returns 0 for event mode and 1 for anniversary mode.
     */
    public int getMode() {
        return mode;
    }

    /**
     * Reads every relevant widget into a new CEvent. It changes the shared startTime and endTime
     * by zeroing their seconds, so calling it, including through hasChanges, is not free of side
     * effects.
     */
    public CEvent buildEvent() {
        CEvent event = new CEvent();

        String title = titleGroup.getEditText().getText().toString();
        String location = locationGroup.getEditText().getText().toString();
        String note = noteGroup.getEditText().getText().toString();
        String repeatSpinnerEntry = (String) repeatSpinner.getSelectedItem();
        CRecurrentIntervalType repeatType = CalendarUtils.getRecurrentIntervalType(activity, repeatSpinnerEntry);
        String buttonEntry = activity.getString(R.string.no_repeat_title);

        // Recurrence is on unless the selected repeat label equals the no_repeat_title text.
        boolean recurrent = repeatSpinner.getSelectedItem().equals(buttonEntry) == false;
        // The until date is omitted when the end-repeat button still shows the no-repeat text.
        boolean recurrentUntilNever = repeatGroup.getButton().getText().equals(buttonEntry);
        boolean allDay = allDayGroup.getCheckBox().isChecked();

        // Anniversaries are always stored as all-day, whatever the hidden all-day checkbox holds.
        if (mode == 1) {
            event.setEventType(CEventType.ANNIVERSARY);
            allDay = true;
        } else {
            event.setEventType(CEventType.EVENT);
        }

        boolean alertNeeded = alertSpinner.getSelectedItemPosition() != 0;

        // With no alert selected the event still carries an empty CAlert, never null; hasChanges
        // calls getAlert().isSame on this value.
        CAlert alert = new CAlert();

        if (alertNeeded) {
            // Alert minutes come from the selected label, and the recipients from the highlight
            // state of the user and partner toggles.
            int alertMinute = CalendarUtils.getAlertMinutes(activity, (String) alertSpinner.getSelectedItem());
            alert = CalendarUtils.createAlert(userAlertButton.getHighLight(), partnerAlertButton.getHighLight(), alertMinute);
        }

        event.setRecurrent(recurrent);
        if (recurrent) {
            event.setRecurrentIntervalType(repeatType);

            // Only events send an until date; anniversaries send recurrence and interval type
            // alone.
            if (recurrentUntilNever == false && mode == 0) {
                event.setRecurrentUntilDate(untilTime.toMillis(false));
            }
        }

        if (event.getEventType() == CEventType.ANNIVERSARY) {
            // The anniversary payload gets the same alert object as the event, replacing the null
            // alert that buildAnniversary sets.
            CAnniversary anniversary = buildAnniversary();
            anniversary.setAlert(alert);
            event.setAnniversary(anniversary);

        }
        if (eventId != null) {
            event.setId(eventId);
        }
        event.setTitle(title);
        event.setLocation(location);
        event.setAllDay(allDay);
        event.setNote(note);

        // Seconds are zeroed so stored times fall on whole minutes.
        startTime.second = 0;
        endTime.second = 0;

        // All-day entries fill the date fields and timed entries the datetime fields;
        // toMillis(false) uses each Time's own daylight-saving flag.
        if (allDay) {
            event.setStartDate(startTime.toMillis(false));
            event.setEndDate(endTime.toMillis(false));

        } else {
            event.setStartDatetime(startTime.toMillis(false));
            event.setEndDatetime(endTime.toMillis(false));
        }
        // The device's default time zone id goes with every event.
        event.setTimezone(TimeZone.getDefault().getID());

        event.setAlert(alert);

        return event;
    }

    /**
     * Builds the anniversary part of an event from the same widgets: the title becomes the
     * description, startTime gives the date, and the day-one box picks the counting method.
     */
    private CAnniversary buildAnniversary() {
        CAnniversary anniversary = new CAnniversary();

        String title = titleGroup.getEditText().getText().toString();
        String typeText = (String) typeGroup.getSpinner().getSelectedItem();
        CAnniversaryType type = CalendarUtils.getAnniversaryType(activity, typeText);
        boolean asTitle = asTitleGroup.isChecked();

        // A checked day-one box gives CM_DAY_ONE; otherwise CM_DAY_ZERO.
        CAnniversaryMethod method = dayOneGroup.isChecked() ? CAnniversaryMethod.CM_DAY_ONE : CAnniversaryMethod.CM_DAY_ZERO;

        String repeatSpinnerEntry = (String) repeatSpinner.getSelectedItem();
        CRecurrentIntervalType repeatType = CalendarUtils.getRecurrentIntervalType(activity, repeatSpinnerEntry);
        String noRepeatEntry = activity.getString(R.string.no_repeat_title);

        // Recurrence follows the same label test as in buildEvent.
        boolean recurrent = repeatSpinner.getSelectedItem().equals(noRepeatEntry) == false;
        String note = noteGroup.getEditText().getText().toString();

        boolean alertNeeded = alertSpinner.getSelectedItemPosition() != 0;

        if (alertNeeded) {
            int alertMinute = CalendarUtils.getAlertMinutes(activity, (String) alertSpinner.getSelectedItem());
            CalendarUtils.createAlert(userAlertButton.getHighLight(), partnerAlertButton.getHighLight(), alertMinute);
        }

        if (eventId != null) {
            anniversary.setId(eventId);
        }

        anniversary.setMethod(method);
        anniversary.setDescription(title);
        anniversary.setType(type);
        // For a birthday the owner is chosen by label: the anniversary_user1 text means the
        // current user, any other birthday label means the partner.
        if (type == CAnniversaryType.USER_BIRTHDAY) {
            if (typeText.equals(activity.getString(R.string.anniversary_user1))) {
                anniversary.setBirthdayUserId(UserStates.getUserId(stateCtx));
            } else {
                anniversary.setBirthdayUserId(UserStates.getPartnerId(stateCtx));
            }
        }
        anniversary.setAsTitle(asTitle);
        anniversary.setNote(note);
        anniversary.setRecurrent(recurrent);

        if (recurrent) {
            anniversary.setRecurrentIntervalType(repeatType);
        }
        anniversary.setDate(startTime.toMillis(false));
        // The alert is left null here; buildEvent sets it right after this returns.
        anniversary.setAlert(null);

        return anniversary;
    }

    /**
     * Loads a stored entry into the form. Anniversary payloads are converted to CAnniversaryModel
     * first; a failed conversion is only logged, leaving mode and widgets as they were. The delete
     * button is then shown when an id is present.
     */
    private void applyEventModel(CEventModel entry) {
        if (entry.getEventType() == CEventType.ANNIVERSARY) {
            try {
                CAnniversaryModel anniversary = CModels.convert(entry.getAnniversary(), CAnniversaryModel.class);
                applyAnniversaryModel(anniversary);
            } catch (Exception ex) {
                LOG.error(ex.getMessage(), ex);
            }
        } else {
            setEventModel(entry);
        }

        if (hasEventId()) {
            deleteButton.setVisibility(View.VISIBLE);

        } else {
            deleteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Loads an event into the form. mode and eventId are set and updateLayout runs before any
     * field is filled, because updateLayout resets the repeat and alert spinners and would
     * overwrite loaded selections.
     */
    public void setEventModel(CEventModel entry) {
        eventId = entry.getId();
        mode = 0;

        Boolean allDay = entry.getAllDay(false);

        Boolean recurrent = entry.getRecurrent(false);
        String recurrentUntil = entry.getRecurrentUntilDate();
        // The repeat label resource for the stored interval type is turned into text and matched
        // against eventRepeatAdapter entries below.
        Integer repeatResId = CalendarUtils.getRecurrenceLabel(entry.getRecurrentIntervalType());

        String repeatString = activity.getString(repeatResId);
        updateLayout();

        EditText titleEditText = titleGroup.getEditText();
        titleEditText.setText(entry.getTitle());
        // Places the cursor after the loaded title.
        titleEditText.setSelection(titleEditText.getText().toString().length());

        locationGroup.getEditText().setText(entry.getLocation());
        // Setting the all-day box runs its listener, which switches the time buttons and the alert
        // list before applyAlert picks the alert entry.
        allDayGroup.getCheckBox().setChecked(allDay);

        for (int i = 0; i < eventRepeatAdapter.getCount(); i++) {
            if (repeatString.equals(eventRepeatAdapter.getItem(i))) {
                repeatSpinner.setSelection(i);
                break;
            }
        }

        // An existing recurring event has its all-day, date, time, repeat and end-repeat controls
        // locked, so only title, location, alert and note can be edited.
        if (hasEventId() && recurrent == true) {
            allDayGroup.setGroupEnabled(false);
            allDayGroup.getCheckBox().setEnabled(false);

            startDateButton.setEnabled(false);

            startTimeButton.setEnabled(false);
            endDateButton.setEnabled(false);
            endTimeButton.setEnabled(false);

            repeatSpinner.setEnabled(false);
            repeatGroup.getButton().setEnabled(false);

        }

        if (recurrent) {

            // A null or empty until string means the repetition never ends.
            if (Strings.isNullOrEmpty(recurrentUntil)) {
                repeatGroup.getButton().setText(R.string.no_repeat_title);
            } else {
                // The until date comes from the model's millisecond value, not from parsing the
                // string checked above.
                untilTime.set(entry.getRecurrentUntilDateTimeMillis());
                CalendarUtils.setDateText(activity, repeatGroup.getButton(), untilTime.toMillis(false));
            }
        }

        // Applied after the all-day box is set, since applyAlert chooses the label and adapter
        // from the all-day flag.
        applyAlert(entry.getAlert(), allDay);

        noteGroup.getEditText().setText(entry.getNote());

        // A missing configured start or end keeps the time already held, such as the one set by
        // the constructor.
        if (entry.getConfiguredStartMills() != null) {
            startTime.set(entry.getConfiguredStartMills());
        }

        if (entry.getConfiguredEndMills() != null) {
            endTime.set(entry.getConfiguredEndMills());
        }

        // Rewrites the button texts and rebinds the picker listeners to the updated Time values.
        refreshDateTimeViews();
    }

    /**
     * Loads an anniversary into the form in anniversary mode. startTime takes the anniversary
     * date; endTime and untilTime are left as they were.
     */
    private void applyAnniversaryModel(CAnniversaryModel anniversary) {
        eventId = anniversary.getId();
        mode = 1;

        updateLayout();

        // The stored method must be non-null, since equals is called on it.
        boolean dayOne = anniversary.getMethod().equals(CAnniversaryMethod.CM_DAY_ONE);
        Integer repeatResId = CalendarUtils.getRecurrenceLabel(anniversary.getRecurrentIntervalType());
        String repeatString = activity.getString(repeatResId);

        CAlert alert = anniversary.getAlert();
        String note = anniversary.getNote();

        startTime.set(anniversary.getDateMillis());

        titleGroup.getEditText().setText(anniversary.getDescription());
        // The type label comes from the type and the birthday user id and is matched by text;
        // selecting it runs the icon listener.
        int resId = CalendarUtils.getAnniversaryTypeStringRes(anniversary.getType(), anniversary.getBirthdayUserId());
        String text = activity.getString(resId);

        for (int i = 0; i < typeAdapter.getCount(); i++) {
            if (text.equals(typeAdapter.getItem(i))) {
                typeGroup.getSpinner().setSelection(i);
                break;
            }
        }

        asTitleGroup.getCheckBox().setChecked(anniversary.getAsTitle());
        CalendarUtils.setDateText(activity, anniversaryDateButton, startTime.toMillis(false));
        // Day one is checked before the repeat entry is selected, so a stored anniversary with
        // both set reaches the repeat listener with day one checked and shows its conflict dialog.
        dayOneGroup.getCheckBox().setChecked(dayOne);

        for (int i = 0; i < anniversaryRepeatAdapter.getCount(); i++) {
            if (repeatString.equals(anniversaryRepeatAdapter.getItem(i))) {
                repeatSpinner.setSelection(i);
                break;
            }
        }

        // Anniversaries look up their alert label as all-day.
        applyAlert(alert, true);

        // A null note leaves the note field as it was.
        if (note != null) {
            noteGroup.getEditText().setText(note);
        }
        refreshDateTimeViews();
    }

    /**
     * Sets start to the given time and end one hour after it; hour++ is not normalized here, so an
     * hour of 24 becomes 00:00 on the next day when converted. When needMinuteReset is false, the
     * hour comes from the current clock and minutes are zeroed: for a given day and a clock
     * reading of 14:37, start is 14:00 and end 15:00 on that day.
     */
    private void setTimes(Long eventTimeMillis, boolean needMinuteReset) {
        // Get start millis and set end time to the next hour
        startTime.set(eventTimeMillis);
        endTime.set(eventTimeMillis);
        endTime.hour++;

        if (needMinuteReset == false) {
            // Start at the current hour and end one hour later
            Time now = new Time();
            now.setToNow();
            startTime.hour = now.hour;
            endTime.hour = now.hour + 1;
            startTime.minute = 0;
            endTime.minute = 0;
        }

        refreshDateTimeViews();
    }

    /**
     * Always takes the branch that resets to the current hour.
     */
    private void setTodayMillis(Long todayMills) {
        setTimes(todayMills, false);
    }

    /**
     * Binds fresh click listeners to the current startTime and endTime objects and rewrites all
     * date and time button texts from them; the anniversary date button shares startTime.
     */
    private void refreshDateTimeViews() {
        long startMillis = startTime.toMillis(false);
        long endMillis = endTime.toMillis(false);

        startDateButton.setOnClickListener(new DateClickListener(startTime));
        endDateButton.setOnClickListener(new DateClickListener(endTime));

        startTimeButton.setOnClickListener(new TimeClickListener(startTime));
        endTimeButton.setOnClickListener(new TimeClickListener(endTime));

        // for anniversaries
        anniversaryDateButton.setOnClickListener(new DateClickListener(startTime));

        CalendarUtils.setDateText(activity, startDateButton, startMillis);
        CalendarUtils.setDateText(activity, endDateButton, endMillis);
        CalendarUtils.setDateText(activity, anniversaryDateButton, startMillis);

        CalendarUtils.setTimeText(activity, startTimeButton, startMillis);
        CalendarUtils.setTimeText(activity, endTimeButton, endMillis);
    }

    /**
     * Shows a stored alert. Nothing is selected unless the alert has at least one lead time and at
     * least one recipient. Only the first lead time is used, and recipient ids other than the
     * user's and partner's are ignored.
     */
    private void applyAlert(CAlert alert, boolean allDay) {
        boolean needAlert = alert != null && alert.getAlertBefore().size() > 0 && alert.getUserIds().size() > 0;

        if (needAlert == false) {
            alertSpinner.setSelection(0);
            alertLayout.setVisibility(View.GONE);

        } else {
            userAlertButton.setHighLight(false);
            partnerAlertButton.setHighLight(false);

            for (String userId : alert.getUserIds()) {
                if (userId.equals(UserStates.getUserId(stateCtx))) {
                    userAlertButton.setHighLight(true);

                } else if (userId.equals(UserStates.getPartnerId(stateCtx))) {
                    partnerAlertButton.setHighLight(true);
                }
            }

            int alertBefore = alert.getAlertBefore().get(0).getMinutes();
            // The label is matched in the adapter for the current mode and all-day flag; if no
            // entry matches, the spinner keeps its current selection.
            int alertResId = CalendarUtils.getAlertLabel(alertBefore, allDay);
            String alertString = activity.getString(alertResId);
            ArrayAdapter<CharSequence> adapter = null;

            if (mode == 0) {
                adapter = allDay ? allDayAlertAdapter : alertAdapter;
            } else if (mode == 1) {
                adapter = anniversaryAlertAdapter;
            }

            if (adapter != null) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (alertString.equals(adapter.getItem(i))) {
                        alertSpinner.setSelection(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Baseline for updateLayout; the title, note, icon and delete views are not hidden here.
     */
    private void hideAllViews() {
        typeLayout.setVisibility(View.GONE);
        locationGroup.setVisibility(View.GONE);
        typeGroup.setVisibility(View.GONE);
        allDayGroup.setVisibility(View.GONE);
        asTitleGroup.setVisibility(View.GONE);
        dateTimeLayout.setVisibility(View.GONE);
        anniversaryDateGroup.setVisibility(View.GONE);
        repeatGroup.setVisibility(View.GONE);
        dayOneGroup.setVisibility(View.GONE);
        alertLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds visibility for the current mode after hiding everything, then gives focus back to
     * the previously focused view if it is still visible.
     */
    private void updateLayout() {
        View focusView = activity.getCurrentFocus();

        hideAllViews();

        // Existing entries show delete and leave the type selector hidden, so their mode cannot be
        // switched from the form.
        if (hasEventId()) {
            deleteButton.setVisibility(View.VISIBLE);

        } else {
            typeLayout.setVisibility(View.VISIBLE);
        }

        switch (mode) {
            case 0:
                eventTypeButton.setSelected(true);
                anniversaryTypeButton.setSelected(false);

                locationGroup.setVisibility(View.VISIBLE);
                allDayGroup.setVisibility(View.VISIBLE);
                dateTimeLayout.setVisibility(View.VISIBLE);

                titleGroup.setIcon(R.drawable.calendar_edit_title);

                // Each mode switch attaches that mode's repeat list and returns it to its first
                // entry.
                repeatSpinner.setAdapter(eventRepeatAdapter);
                repeatSpinner.setSelection(0);

                repeatGroup.setVisibility(View.VISIBLE);

                alertSpinner.setAdapter(alertAdapter);
                alertSpinner.setSelection(0);
                break;

            case 1:
                eventTypeButton.setSelected(false);
                anniversaryTypeButton.setSelected(true);
                // The type icon is shown for anniversaries; neither the event branch nor
                // hideAllViews hides it again.
                iconView.setVisibility(View.VISIBLE);
                titleGroup.setIcon(R.drawable.calendar_edit_title_ann);
                typeGroup.setVisibility(View.VISIBLE);
                asTitleGroup.setVisibility(View.VISIBLE);
                anniversaryDateGroup.setVisibility(View.VISIBLE);
                dayOneGroup.setVisibility(View.VISIBLE);

                repeatSpinner.setAdapter(anniversaryRepeatAdapter);
                repeatSpinner.setSelection(0);

                alertSpinner.setAdapter(anniversaryAlertAdapter);

                // Anniversaries default to the alert labelled alert_spot_three_day_before, found
                // by text; hasChanges uses the same default as the anniversary baseline.
                String selectText = activity.getString(R.string.alert_spot_three_day_before);
                for (int i = 0; i < anniversaryAlertAdapter.getCount(); i++) {
                    if (selectText.equals(anniversaryAlertAdapter.getItem(i))) {
                        alertSpinner.setSelection(i);
                        break;
                    }
                }

                break;

            default:
                break;
        }

        if (focusView != null && focusView.getVisibility() == View.VISIBLE) {
            focusView.requestFocus();
        }
    }

    /**
     * A later updateLayout with no event id shows the selector again, whatever was set here.
     */
    public void setTypeSelectorVisible(boolean visible) {
        if (visible == true) {
            typeLayout.setVisibility(View.VISIBLE);
        } else {
            typeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Any type other than ANNIVERSARY selects event mode; a null type throws when equals is called
     * on it.
     */
    public void setEventType(CEventType eventType) {
        if (eventType.equals(CEventType.ANNIVERSARY) == true) {
            mode = 1;
        } else {
            mode = 0;
        }
        updateLayout();
    }

    /**
     * Selects the anniversary type by its label; ArrayAdapter.getPosition returns -1 when no entry
     * matches.
     */
    public void selectAnniversaryType(CAnniversaryType type, String birthdayUserId) {
        int resId = CalendarUtils.getAnniversaryTypeStringRes(type, birthdayUserId);
        int position = typeAdapter.getPosition(activity.getString(resId));

        typeGroup.getSpinner().setSelection(position);
    }

    /**
     * Both a null and an empty id count as a new entry.
     */
    public boolean hasEventId() {
        return !Strings.isNullOrEmpty(eventId);
    }

    /**
     * Compares the form with originalEvent, or with a blank event carrying an OTHER anniversary
     * when there is none. Location and note are always compared; the other fields depend on the
     * new event's type. Any difference, or the changed flag, gives true; for example, a new event
     * with the title set to Trip makes titleSame false and returns true.
     */
    public boolean hasChanges() {
        CEvent oldEvent = originalEvent;
        CEvent newEvent = buildEvent();

        if (oldEvent == null) {
            oldEvent = new CEvent();

            CAnniversary anniversary = new CAnniversary();
            anniversary.setType(CAnniversaryType.OTHER);
            oldEvent.setAnniversary(anniversary);
        }

        boolean locationSame = Strings.nullToEmpty(oldEvent.getLocation()).equals(Strings.nullToEmpty(newEvent.getLocation()));
        boolean titleSame = Strings.nullToEmpty(oldEvent.getTitle()).equals(Strings.nullToEmpty(newEvent.getTitle()));
        boolean noteSame = Strings.nullToEmpty(oldEvent.getNote()).equals(Strings.nullToEmpty(newEvent.getNote()));
        boolean anniTypeSame = true;
        boolean anniMethodSame = true;
        boolean alertSame = true;
        boolean allDaySame = true;
        boolean repeatTypeSame = true;
        boolean untilSame = true;
        boolean asTitleSame = true;

        if (newEvent.getEventType() == CEventType.ANNIVERSARY) {
            CAnniversary oldAnni = oldEvent.getAnniversary();
            CAnniversary newAnni = newEvent.getAnniversary();

            // Anniversaries compare the description instead of the event title.
            titleSame = Strings.nullToEmpty(oldAnni.getDescription()).equals(Strings.nullToEmpty(newAnni.getDescription()));

            // As-title counts as unchanged only while the box is unchecked.
            asTitleSame = newAnni.getAsTitle() == false;
            anniTypeSame = oldAnni.getType() == newAnni.getType();

            // The baseline alert is replaced with the default three-days-before alert to both
            // recipients; this also changes the alert on originalEvent when that object is the
            // baseline.
            oldEvent.setAlert(CalendarUtils.createAlert(true, true, CalendarUtils.getAlertMinutes(activity, activity.getString(R.string.alert_spot_three_day_before))));
            alertSame = newEvent.getAlert().isSame(oldEvent.getAlert());

            // The method is read from the day-one box again rather than from the built
            // anniversary.
            CAnniversaryMethod method = dayOneGroup.isChecked() ? CAnniversaryMethod.CM_DAY_ONE : CAnniversaryMethod.CM_DAY_ZERO;

            anniMethodSame = method == oldAnni.getMethod();

        } else {

            // Events compare all-day, repeat type, until string and alert instead of the
            // anniversary fields.
            allDaySame = oldEvent.getAllDay() == newEvent.getAllDay();
            repeatTypeSame = oldEvent.getRecurrentIntervalType() == newEvent.getRecurrentIntervalType();
            untilSame = Strings.nullToEmpty(oldEvent.getRecurrentUntilDate()).equals(Strings.nullToEmpty(newEvent.getRecurrentUntilDate()));

            alertSame = newEvent.getAlert().isSame(oldEvent.getAlert());
        }

        return allDaySame == false || locationSame == false || repeatTypeSame == false || untilSame == false || titleSame == false || asTitleSame == false || anniTypeSame == false
                || alertSame == false || noteSame == false || anniMethodSame == false || changed == true;
    }

    /**
     * Applies extras in a fixed order: mode, type selector visibility, a preselected anniversary
     * type, an event to edit, then a chosen day. A later step can override an earlier one, so a
     * chosen day replaces the times loaded from an event model.
     */
    public void handleIntent(Intent intent) {
        Bundle extras = null;

        if (intent.hasExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_SELECT_ANNIVERSARY")) {
            setEventType((CEventType) intent.getSerializableExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_SELECT_ANNIVERSARY"));
        }

        if (intent.hasExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_TYPE_SELECTOR_VISIBILITY")) {
            extras = intent.getExtras();
            setTypeSelectorVisible(extras.getBoolean("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_TYPE_SELECTOR_VISIBILITY"));
        }

        if (intent.hasExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_SELECTED_ANNIVERSARY_TYPE")) {
            extras = intent.getExtras();
            CAnniversaryType type = (CAnniversaryType) extras.getSerializable("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_SELECTED_ANNIVERSARY_TYPE");
            // The preselected type is also stored as the hasChanges baseline, so picking it in
            // advance is not counted as a user change.
            originalEvent = new CEvent();
            CAnniversary anniversary = new CAnniversary();
            originalEvent.setAnniversary(anniversary);
            anniversary.setType(type);

            if (type == CAnniversaryType.USER_BIRTHDAY) {
                String birthdayUserId = extras.getString("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_BIRTHDAY_USER_ID");
                selectAnniversaryType(type, birthdayUserId);

                anniversary.setBirthdayUserId(birthdayUserId);
            } else {
                selectAnniversaryType(type, null);
            }
        }

        if (intent.hasExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_MODEL_INSTANCE")) {
            extras = intent.getExtras();
            // The unwrapped model is used both as the hasChanges baseline and as the source of the
            // widget values.
            CEventModel oldEvent = ParcelableWrappers.unwrap(extras.getParcelable("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_MODEL_INSTANCE"));
            originalEvent = oldEvent;

            applyEventModel(oldEvent);
        }

        if (intent.hasExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_TODAY_MILLIS")) {
            extras = intent.getExtras();
            Long millis = extras.getLong("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_TODAY_MILLIS");
            // The minute flag defaults to false, which resets start to the current hour of the
            // given day.
            boolean needMinuteReset = extras.getBoolean("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_SELECTION_TIME_MILLIS_MINUTE_NEED", false);
            setTimes(millis, needMinuteReset);
        }
    }

    /**
     * Opens a date picker seeded from the Time it was bound to; the clicked view is handed to
     * DateSetListener, which uses it to decide which dates to change.
     */
    private class DateClickListener implements OnClickListener {
        private Time time;

        public DateClickListener(Time time) {
            this.time = time;
        }

        @Override
        public void onClick(View view) {
            DateSetListener setListener = new DateSetListener(view);

            if (datePicker != null) {
                datePicker.dismiss();
            }

            datePicker = DatePickerDialog.newInstance(setListener, time.year, time.month, time.monthDay);
            datePicker.setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
            datePicker.setYearRange(1903, 2036);
            datePicker.show(activity.getSupportFragmentManager(), "datePickerDialogFragment");
        }
    }

    /**
     * Applies a picked date. Picking from the start or anniversary date button moves end and until
     * by the same year, month and day offsets; picking from any other button sets only the end
     * date and clamps it to the start.
     */
    private class DateSetListener implements OnDateSetListener {
        View view;

        public DateSetListener(View view) {
            this.view = view;
        }

        @Override
        public void onDateSet(DatePickerDialog dialog, int year, int month, int monthDay) {
            changed = true;

            // These locals refer to the same Time objects as the fields, so every change below
            // updates the shared state.
            Time startTime = CalendarEditHelper.this.startTime;
            Time endTime = CalendarEditHelper.this.endTime;
            Time untilTime = CalendarEditHelper.this.untilTime;
            long startMillis = 0;
            long endMillis = 0;
            long untilMillis = 0;

            if (view == startDateButton || view == anniversaryDateButton) {
                // Offsets are taken per field before the start changes. Start Jan 30 and end Feb 2
                // give +1 month and -28 days; picking Mar 30 makes the end month April and day 2,
                // keeping the three-day span after normalize.
                int yearDuration = endTime.year - startTime.year;
                int monthDuration = endTime.month - startTime.month;
                int monthDayDuration = endTime.monthDay - startTime.monthDay;

                int dayOneYearDuration = untilTime.year - startTime.year;
                int dayOneMonthDuration = untilTime.month - startTime.month;
                int dayOneMonthDDuration = untilTime.monthDay - startTime.monthDay;

                startTime.year = year;
                startTime.month = month;
                startTime.monthDay = monthDay;
                startMillis = startTime.normalize(true);

                endTime.year = year + yearDuration;
                endTime.month = month + monthDuration;
                endTime.monthDay = monthDay + monthDayDuration;
                endMillis = endTime.normalize(true);

                untilTime.year = year + dayOneYearDuration;
                untilTime.month = month + dayOneMonthDuration;
                untilTime.monthDay = monthDay + dayOneMonthDDuration;
                untilMillis = untilTime.normalize(true);

            } else {
                startMillis = startTime.toMillis(false);
                endTime.year = year;
                endTime.month = month;
                endTime.monthDay = monthDay;
                endMillis = endTime.normalize(true);
                untilMillis = untilTime.toMillis(false);

                // An end date before the start becomes the start itself, including its time of
                // day.
                if (endTime.before(startTime)) {
                    endTime.set(startTime);
                    endMillis = startMillis;
                }
            }

            CalendarUtils.setDateText(activity, startDateButton, startMillis);
            CalendarUtils.setDateText(activity, anniversaryDateButton, startMillis);
            String repeatNoRepeatTitle = activity.getString(R.string.no_repeat_title);
            // The until text is refreshed only in event mode while an end date is showing, so an
            // open-ended repeat keeps its label.
            boolean noRepeat = repeatGroup.getButton().getText().equals(repeatNoRepeatTitle);

            if (mode == 0 && noRepeat == false) {
                CalendarUtils.setDateText(activity, repeatGroup.getButton(), untilMillis);
            }

            CalendarUtils.setDateText(activity, endDateButton, endMillis);
            CalendarUtils.setTimeText(activity, endTimeButton, endMillis);
        }
    }

    /**
     * Opens a time picker seeded with the bound Time's hour and minute, in 24-hour mode when the
     * device is set that way.
     */
    private class TimeClickListener implements OnClickListener {
        private Time time;

        public TimeClickListener(Time time) {
            this.time = time;
        }

        @Override
        public void onClick(View v) {
            TimeSetListener timeSetListener = new TimeSetListener(v);

            if (timePicker != null) {
                timePicker.dismiss();
            }
            timePicker = TimePickerDialog.newInstance(timeSetListener, time.hour, time.minute, DateFormat.is24HourFormat(activity));
            if (timePicker != null) {
                timePicker.show(activity.getSupportFragmentManager(), "timePickerDialogFragment");
            }
        }

    }

    /**
     * Applies a picked time. Changing the start moves the end by the same hour and minute offset;
     * changing the end moves it to the next day if it falls before the start.
     */
    private class TimeSetListener implements OnTimeSetListener {

        private View view;

        public TimeSetListener(View view) {
            this.view = view;
        }

        @Override
        public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {

            changed = true;

            Time startTime = CalendarEditHelper.this.startTime;
            Time endTime = CalendarEditHelper.this.endTime;

            long startMillis = 0;
            long endMillis = 0;

            // The parameter named view shadows the field, so this.view is needed to find the
            // clicked button.
            if (this.view == startTimeButton) {

                // For example, start 9:30 and end 11:00 give offsets of +2 hours and -30 minutes;
                // a new start of 10:15 sets the end to hour 12 and minute -15, which normalize
                // turns into 11:45.
                int hourDuration = endTime.hour - startTime.hour;
                int minuteDuration = endTime.minute - startTime.minute;

                startTime.hour = hourOfDay;
                startTime.minute = minute;
                startMillis = startTime.normalize(true);

                endTime.hour = hourOfDay + hourDuration;
                endTime.minute = minute + minuteDuration;

            } else {
                // toMillis(true) ignores the daylight-saving flag when converting.
                startMillis = startTime.toMillis(true);
                endTime.hour = hourOfDay;
                endTime.minute = minute;

                // With a start at 22:00 on the 5th, picking an end of 01:00 moves the end to 01:00
                // on the 6th; only the day changes, while year and month are taken from endTime.
                if (endTime.before(startTime)) {
                    endTime.monthDay = startTime.monthDay + 1;
                }
            }
            // normalize resolves any overflow, such as negative minutes or a day past the end of
            // the month, before the millis are read.
            endMillis = endTime.normalize(true);

            // The end date text is rewritten because a day rollover can change it; the start date
            // button is not touched, since a time pick never changes the start date.
            CalendarUtils.setDateText(activity, endDateButton, endMillis);
            CalendarUtils.setTimeText(activity, startTimeButton, startMillis);
            CalendarUtils.setTimeText(activity, endTimeButton, endMillis);
        }

    }
}
