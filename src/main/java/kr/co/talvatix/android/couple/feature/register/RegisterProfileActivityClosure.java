/*
 * Handles the actions on the profile registration screen: picking or deleting a portrait, choosing
 * the birthday and first-met dates, and submitting. The date picker callbacks write the chosen
 * LocalDate back into the activity's content view, and onStart reads those values on submit.
 * onStart runs one Rx chain on the io scheduler: profile edit, then a filter, then a yearly
 * birthday anniversary, then an optional yearly first-met anniversary. Results are delivered on
 * the main thread. Each anniversary save uses onErrorReturn, and a null anniversary is skipped
 * without touching stored state.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;

import com.google.common.collect.Lists;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CDuration;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.android.couple.between.api.model.user.CGender;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.AnniversaryParams;
import kr.co.talvatix.android.couple.feature.common.APIUpdateChecker;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleDateUtils;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.libs.OSVersion;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import rx.Observable;

class RegisterProfileActivityClosure
implements RegisterProfileView.OnRegisterProfileListener {
    /**
     * The owning activity; every handler reaches the content view, controllers, schedulers and
     * state context through it.
     */
    final RegisterProfileActivity activity;

    RegisterProfileActivityClosure(RegisterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChangePortrait() {
        String title = activity.getResources().getString(R.string.common_dialog_select_action_title);
        String[] items = activity.getResources().getStringArray(R.array.register_profile_image_items);
        // Without a portrait there is nothing to delete, so only the first two options are offered
        if (activity.contentView.getPortrait() == null) {
            items = new String[]{items[0], items[1]};
        }
        new AlertDialog.Builder(activity).setTitle(title).setItems(items, RegisterProfileActivityLambda1x1.create(this)).create().show();
    }

    /**
     * Dispatches by item index. 0 requests camera permission, plus external storage read on Jelly
     * Bean and later, with request code 1. 1 requests storage read with request code 2. 2 deletes
     * the current photo, and any other index does nothing.
     */
    void onPortraitOptionClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            default: {
                break;
            }
            case 0: {
                String[] permissions = OSVersion.hasJellyBean() ? new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.CAMERA"};
                PermissionUtils.checkSelfPermission(activity, permissions, 1, null, null);
                return;
            }
            case 1: {
                // Below Jelly Bean this array is empty, so no runtime permission is requested for
                // this option.
                String[] permissions = OSVersion.hasJellyBean() ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{};
                PermissionUtils.checkSelfPermission(activity, permissions, 2, null, null);
                return;
            }
            // Only reachable when the dialog showed three items, which happens only when a
            // portrait is set.
            case 2: {
                activity.requestDeleteProfilePhoto();
            }
        }
    }

    @Override
    public void onChangeBirthday() {
        LocalDate birthday = activity.contentView.getBirthday();
        if (birthday == null) {
            // With no birthday entered yet, the picker opens on today's month and day, 25 years
            // earlier.
            birthday = LocalDate.now().minusYears(25L);
        }
        // DatePickerDialog uses 0-based months (January is 0) while LocalDate.getMonthValue is
        // 1-based, hence the conversion here and the reverse one in onBirthdaySet.
        new DatePickerDialog(activity.themeManager.wrapThemeForDatePickerDialog(activity), RegisterProfileActivityLambda1x2.create(this), birthday.getYear(), CoupleDateUtils.jodaToCalendarMonth(birthday.getMonthValue()), birthday.getDayOfMonth()).show();
    }

    void onBirthdaySet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        activity.contentView.setBirthday(LocalDate.of(year, CoupleDateUtils.calendarToJodaMonth(month), dayOfMonth));
    }

    @Override
    public void onChangeDayWeFirstMet() {
        LocalDate dayWeFirstMet = activity.contentView.getDayWeFirstMet();
        if (dayWeFirstMet == null) {
            // The first-met picker defaults to today.
            dayWeFirstMet = LocalDate.now();
        }
        new DatePickerDialog(activity.themeManager.wrapThemeForDatePickerDialog(activity), RegisterProfileActivityLambda1x3.create(this), dayWeFirstMet.getYear(), CoupleDateUtils.jodaToCalendarMonth(dayWeFirstMet.getMonthValue()), dayWeFirstMet.getDayOfMonth()).show();
    }

    void onDayWeFirstMetSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        activity.contentView.setDayWeFirstMet(LocalDate.of(year, CoupleDateUtils.calendarToJodaMonth(month), dayOfMonth));
    }

    @Override
    public void onStart() {
        AnniversaryParams dayWeFirstMetParams;
        String nickname = activity.contentView.getNickname();
        // Gender value 1 maps to MALE; any other value, and null, map to FEMALE.
        CGender gender = activity.contentView.getGender() != null && activity.contentView.getGender().intValue() == 1 ? CGender.MALE : CGender.FEMALE;
        LocalDate birthday = activity.contentView.getBirthday();
        LocalDate dayWeFirstMet = activity.contentView.getDayWeFirstMet();
        // The stored user is modified locally and handed to the profile edit; this method itself
        // does not write nickname or gender back to UserStates.
        CUser user = UserStates.USER.get(activity.stateCtx);
        user.setNickname(nickname);
        user.setGender(gender);
        // The birthday must be non-null here, because atStartOfDay is called on it
        // unconditionally. The date is midnight in the device zone, printed without a zone. The
        // entry repeats yearly, is silent and is not the title anniversary, and its description is
        // the birthday title formatted with the new nickname.
        AnniversaryParams birthdayParams = new AnniversaryParams.Builder().setAsTitle(false).setDate(CoupleDateUtils.printISO8601WithoutTz(birthday.atStartOfDay(ZoneId.systemDefault()))).setRecurrent(true).setRecurrentIntervalType(CRecurrentIntervalType.YEARLY).setDescription(String.format(activity.getString(R.string.anniversary_birthday_default_title), user.getNickname())).setType(CAnniversaryType.USER_BIRTHDAY).setBirthdayUserId(user.getId()).setSilent(true).build();
        if (dayWeFirstMet != null) {
            // Alert both partners one day before the anniversary
            CAlert alert = new CAlert();
            // The partner id comes from state, so both accounts receive the alert.
            alert.setUserIds(Lists.newArrayList(new String[]{user.getId(), UserStates.getPartnerId(activity.stateCtx)}));
            CDuration duration = new CDuration();
            // TimeUnit.DAYS.toMinutes(1) is 1440, cast to int for CDuration.
            duration.setMinutes((int) TimeUnit.DAYS.toMinutes(1L));
            alert.setAlertBefore(Lists.newArrayList(new CDuration[]{duration}));
            // Unlike the birthday entry, this one is marked as the title anniversary and has
            // overwrite enabled.
            dayWeFirstMetParams = new AnniversaryParams.Builder().setAsTitle(true).setDate(CoupleDateUtils.printISO8601WithoutTz(dayWeFirstMet.atStartOfDay(ZoneId.systemDefault()))).setRecurrent(true).setRecurrentIntervalType(CRecurrentIntervalType.YEARLY).setAlert(alert).setDescription(activity.getString(R.string.anniversary_day_we_first_met_default_title)).setType(CAnniversaryType.DAY_WE_FIRST_MET).setBirthdayUserId(user.getId()).setSilent(true).setOverwrite(true).build();
        } else {
            // A null value makes saveDayWeFirstMetAnniversary emit TRUE without sending a request.
            dayWeFirstMetParams = null;
        }
        // Steps run in order: profile edit, filter, birthday step, then first-met step, each
        // flatMap built with its own params. bindUntilEvent drops the subscription when the
        // activity is destroyed. DialogSubscriber wraps an APISubscriber whose error and complete
        // callbacks are built from this object.
        activity.profileEditController.editProfileFullProcess(user, true, activity.contentView.getPortrait()).filter(RegisterProfileActivityLambda1x4.create()).flatMap(RegisterProfileActivityLambda1x5.create(this, birthdayParams)).flatMap(RegisterProfileActivityLambda1x6.create(this, dayWeFirstMetParams)).subscribeOn(activity.schedulerProvider.io()).compose(RxLifecycle.bindUntilEvent(activity.lifecycle(), ActivityEvent.DESTROY)).observeOn(activity.schedulerProvider.mainThread()).subscribe(new DialogSubscriber(APISubscriber.create(activity).checkUpdate(APIUpdateChecker.ANNIVERSARY).error(RegisterProfileActivityLambda1x7.create(this)).complete(RegisterProfileActivityLambda1x8.create(this)), activity));
    }

    // Lets only successful profile edits through
    static Boolean isProfileEdited(Boolean result) {
        return result;
    }

    Observable saveBirthdayAnniversary(AnniversaryParams anniversaryParams, Boolean result) {
        // The Boolean from the previous step is not used. onErrorReturn turns a failed request
        // into a value so the chain still reaches the first-met step.
        return activity.anniversaryController.addAnniversary(anniversaryParams).onErrorReturn(RegisterProfileActivityLambda1x11.create()).flatMap(RegisterProfileActivityLambda1x12.create(this));
    }

    // A failed birthday anniversary is ignored
    static CAnniversary ignoreBirthdayAnniversaryError(Throwable throwable) {
        return null;
    }

    Observable onBirthdayAnniversarySaved(CAnniversary anniversary) {
        if (anniversary != null) {
            CUser user = UserStates.USER.get(activity.stateCtx);
            // Read, modify and write back, so the birthdate and its anniversary id are kept in
            // state.
            user.setBirthdateAndBirthdateAnniversaryId(anniversary);
            UserStates.USER.set(activity.stateCtx, user);
        }
        // Emits TRUE whether or not an anniversary was saved, keeping the chain going.
        return Observable.just(Boolean.TRUE);
    }

    Observable saveDayWeFirstMetAnniversary(AnniversaryParams anniversaryParams, Boolean result) {
        if (anniversaryParams == null) {
            // No first-met date was entered, so nothing is sent.
            return Observable.just(Boolean.TRUE);
        }
        return activity.anniversaryController.addAnniversary(anniversaryParams).onErrorReturn(RegisterProfileActivityLambda1x9.create()).flatMap(RegisterProfileActivityLambda1x10.create(this));
    }

    // A failed title anniversary is ignored
    static CAnniversary ignoreDayWeFirstMetAnniversaryError(Throwable throwable) {
        return null;
    }

    Observable onDayWeFirstMetAnniversarySaved(CAnniversary anniversary) {
        if (anniversary != null) {
            // The saved first-met anniversary becomes the stored title anniversary.
            UserStates.TITLE_ANNIVERSARY.set(activity.stateCtx, anniversary);
        }
        return Observable.just(Boolean.TRUE);
    }

    void onSaveError(Throwable throwable) {
        activity.refreshAppState();
    }

    /**
     * RESULT_OK tells the caller registration finished.
     */
    void onSaveComplete() {
        // setResult must come before finish for the caller to receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
