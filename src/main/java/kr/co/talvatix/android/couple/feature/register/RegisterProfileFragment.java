/*
 * Collects the user's nickname, gender, birthday and optional photo during registration, inside a
 * dialog that cannot be cancelled. Fields are first filled from the stored FACEBOOK_INFO state,
 * and values from a saved instance state then override them. A photo comes from the camera or
 * gallery, goes through a crop activity into a cache file, and that path is kept in photoPath. The
 * photo can also be removed through ProfileEditController. Submitting checks the nickname length,
 * the birthday and the gender, in that order, and stops at the first failure with a message. When
 * all three pass, it sends the profile with the photo path and birthday millis. A response with a
 * result closes the dialog and finishes the fragment with RESULT_OK.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import java.io.File;
import java.util.Calendar;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.common.ProfileEditController;
import kr.co.talvatix.android.couple.model.CFacebookInfoModel;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.couple.utils.StyledDialogs;
import kr.co.talvatix.android.couple.utils.Validator;
import kr.co.talvatix.android.couple.utils.image.GlideCircleTransformation;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.Features;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.ui.widget.NothingSelectedSpinnerAdapter;
import kr.co.talvatix.between.api.model.user.CGender;
import kr.co.talvatix.between.api.model.user.CUser;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public class RegisterProfileFragment extends AbstractCoupleFragment {
    /**
     * Created in onActivityCreated; it serves both the profile submit and the photo removal.
     */
    private ProfileEditController profileEditController;

    private ImageView photoView;
    private EditText nicknameField;
    private Spinner genderSpinner;
    private Button birthdayButton;

    private ImageView nicknameErrorIcon;
    private ImageView genderErrorIcon;
    private ImageView birthdayErrorIcon;
    /**
     * Null means no birthday has been chosen or restored. validateInput rejects that, and
     * onSaveInstanceState then leaves the key out.
     */
    private Time birthday;
    private CoupleAlertDialog profileDialog;

    /**
     * Null means there is no local photo. That hides the delete option in showPhotoChooser and is
     * passed as-is to editProfile.
     */
    private String photoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.view_register_profile);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The form is inflated on its own, with no parent, and becomes the dialog's content. Every
        // field lookup below therefore uses this view, not the fragment's layout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_edit_profile, null);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // 1. load facebook info
        profileEditController = new ProfileEditController(context);
        String facebookId = null;
        String userName = null;
        Long birthdayTimeMillis = null;
        Integer gender = null;
        // If there is no stored info, all four prefill values stay null and the fields start
        // empty.
        CFacebookInfoModel facebookInfoModel = UserStates.FACEBOOK_INFO.get(stateCtx);
        if (facebookInfoModel != null) {

            facebookId = facebookInfoModel.getFacebookId();
            userName = facebookInfoModel.getUserName();
            birthdayTimeMillis = facebookInfoModel.getBirthdayTimeMillis();
            gender = facebookInfoModel.getGender();
        }

        photoView = (ImageView) view.findViewById(R.id.register_profile_picture);
        if (facebookId != null) {

            File tempDir = CacheUtils.getCacheDir(context, "");
            // The cached photo is looked up as "<id>.jpg" in the cache directory. Only an existing
            // file becomes photoPath; otherwise the default image is shown and photoPath stays
            // null.
            File facebookProfilePhoto = new File(tempDir.getAbsolutePath(), facebookInfoModel.getFacebookId() + ".jpg");
            if (facebookProfilePhoto.exists()) {
                Glide.with(context)
                        .load(facebookProfilePhoto)
                        .j()
                        .transform(new GlideCircleTransformation(context))
                        .into(photoView);
                photoPath = facebookProfilePhoto.toString();
            } else {
                Glide.with(context)
                        .load(Integer.valueOf(R.drawable.ic_default_normal))
                        .j()
                        .transform(new GlideCircleTransformation(context))
                        .into(photoView);
            }
        } else {
            Glide.with(context)
                    .load(Integer.valueOf(R.drawable.ic_default_normal))
                    .j()
                    .transform(new GlideCircleTransformation(context))
                    .into(photoView);
        }
        photoView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                showPhotoChooser(v);
            }
        });
        nicknameField = (EditText) view.findViewById(R.id.register_profile_nickname);
        genderSpinner = (Spinner) view.findViewById(R.id.register_profile_gender);
        // Position 0 acts as the "nothing selected" hint. validateInput treats 0 as missing, and
        // saveProfile maps 1 to MALE and any other position to FEMALE.
        ArrayAdapter<String> spinnerAdapter = new NothingSelectedSpinnerAdapter(context, R.layout.view_spinner_value, R.array.profile_gender, 0);

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(spinnerAdapter);
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                hideKeyboard();
                genderErrorIcon.setVisibility(View.GONE);

                // Restyles the spinner's displayed item: size 18 always, and black text only for a
                // real choice, not the hint.
                TextView textView = (TextView) parent.getChildAt(0);
                textView.setTextSize(18);

                if (position == 0) {
                    // hint level
                } else {
                    textView.setTextColor(getResources().getColor(android.R.color.black));
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
        birthdayButton = (Button) view.findViewById(R.id.register_profile_birthday);
        birthdayButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                birthdayErrorIcon.setVisibility(View.GONE);
                showBirthdayPicker();
            }
        });
        nicknameErrorIcon = (ImageView) view.findViewById(R.id.register_profile_nickname_error);
        genderErrorIcon = (ImageView) view.findViewById(R.id.register_profile_gender_error);
        birthdayErrorIcon = (ImageView) view.findViewById(R.id.register_profile_birthday_error);

        nicknameField.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                nicknameErrorIcon.setVisibility(View.GONE);
            }
        });

        if (userName != null) {
            nicknameField.setText(userName);
        }
        if (birthdayTimeMillis != null) {
            birthday = new Time();
            birthday.set(birthdayTimeMillis);

            String birthdayFormat = DateUtils.formatDateTime(context, birthdayTimeMillis, DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
            birthdayButton.setText(birthdayFormat);
        }
        if (gender != null) {
            // The stored gender integer is used directly as the spinner position, so 0 leaves the
            // hint selected.
            genderSpinner.setSelection(gender);
        }

        // Restored values are applied after the prefill, so they win over the stored info after a
        // recreation.
        if (savedInstanceState != null) {
            String processedPhotoPath = savedInstanceState.getString(KEY_SAVE_PROFILE_PHOTO_PATH);
            String processedNickname = savedInstanceState.getString(KEY_SAVE_NICKNAME);
            // getLong returns 0 when no birthday was saved, so the check below looks for the key
            // itself to tell "no birthday" apart from a date before 1970.
            Long processedBithday = savedInstanceState.getLong(KEY_SAVE_BIRTHDAY);
            Integer selectedGender = savedInstanceState.getInt(KEY_SAVE_GENDER);

            if (processedPhotoPath != null) {
                photoPath = processedPhotoPath;
                // Restoring the path alone would leave the default image, so the photo is reloaded
                // from that path.
                loadPhotoFromPath();
            }

            if (processedNickname != null) {
                nicknameField.setText(processedNickname);
            }

            if (savedInstanceState.containsKey(KEY_SAVE_BIRTHDAY)) {

                birthday = new Time();
                birthday.set(processedBithday);

                String birthdayFormat = DateUtils.formatDateTime(context, processedBithday, DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
                birthdayButton.setText(birthdayFormat);
            }

            // The saved position is always written by onSaveInstanceState, so this restores the
            // hint as well when that was selected.
            genderSpinner.setSelection(selectedGender);
        }

        final CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
        builder.setPositiveButton(R.string.dlg_editprofile_submit_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                submitProfile();
            }
        });
        builder.setView(view);
        builder.setTitle(R.string.couple_dialog_profile_edit);
        // Not cancelable and no touch-outside dismissal, so submitting is the only way to close
        // the dialog from the user's side.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);

        profileDialog = builder.create();
        profileDialog.show();
    }

    private static final String KEY_SAVE_PROFILE_PHOTO_PATH = "RegisterProfileFragment.KEY_SAVE_PROFILE_PHOTO_PATH";
    private static final String KEY_SAVE_NICKNAME = "RegisterProfileFragment.KEY_SAVE_NICKNAME";
    private static final String KEY_SAVE_BIRTHDAY = "RegisterProfileFragment.KEY_SAVE_BIRTHDAY";
    private static final String KEY_SAVE_GENDER = "RegisterProfileFragment.KEY_SAVE_GENDER";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_SAVE_PROFILE_PHOTO_PATH, photoPath);
        outState.putString(KEY_SAVE_NICKNAME, nicknameField.getText().toString());
        // Left out when no birthday was chosen, so restore finds no key and leaves the birthday empty.
        if (birthday != null) {
            // toMillis(true) ignores daylight-saving, matching how the birthday millis are
            // computed elsewhere in this class.
            outState.putLong(KEY_SAVE_BIRTHDAY, birthday.toMillis(true));
        }
        outState.putInt(KEY_SAVE_GENDER, genderSpinner.getSelectedItemPosition());

    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog so it does not outlive the fragment.
        if (profileDialog != null) {
            profileDialog.dismiss();
        }
        super.onDestroy();
    }

    private void hideKeyboard() {
        KeyboardUtil.hideKeyboard(context, nicknameField);
    }

    private void submitProfile() {
        hideKeyboard();

        if (validateInput()) {
            saveProfile();
        }
    }

    private void saveProfile() {
        String nickname = nicknameField.getText().toString();

        // Only called after validateInput succeeds, so the position is 1 or 2 and birthday is
        // non-null for the next line.
        CGender gender = (genderSpinner.getSelectedItemPosition() == 1) ? CGender.MALE : CGender.FEMALE;
        Long timestamp = birthday.toMillis(true);

        // The CUser held in stateCtx is changed in place before the server answers.
        CUser userInfo = UserStates.USER.get(stateCtx);
        userInfo.setNickname(nickname);
        userInfo.setGender(gender);

        profileEditController.editProfile(userInfo, photoPath, timestamp)
                .addCallback(CAPIResponseCallbacks.wrap(context, new APIResponseCallback() {
                    @Override
                    public void onResponse(APIResponse response) {
                        // Only a response with a result closes the dialog and finishes the
                        // fragment; otherwise the form stays open.
                        if (response.hasResult()) {
                            profileDialog.dismiss();
                            setResult(Activity.RESULT_OK);
                            finishFragment();
                        }
                    }
                }));
    }

    /**
     * Only the first failing check shows a dialog and its error icon. Example: an empty nickname
     * with no birthday reports only the nickname.
     */
    private boolean validateInput() {

        boolean validationResult = false;

        String nickname = nicknameField.getText().toString();
        boolean genderResult = (genderSpinner.getSelectedItemPosition() != 0);
        boolean birthdayResult = (birthday != null);

        // An empty nickname fails this check, as does one outside the 1 to 20 bounds Validator
        // applies.
        if (!Validator.isValidLength(nickname, 1, 20)) {
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(R.string.dlg_register_sorry);
            builder.setMessage(R.string.dlg_register_visible_nickname_message);
            builder.setPositiveButton(R.string.btn_close, null);
            builder.show();
            nicknameErrorIcon.setVisibility(View.VISIBLE);
        } else if (!birthdayResult) {

            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(R.string.dlg_register_sorry);
            builder.setMessage(R.string.dlg_register_birthday_description);
            builder.setPositiveButton(R.string.btn_close, null);
            builder.show();
            birthdayErrorIcon.setVisibility(View.VISIBLE);
        } else if (!genderResult) {

            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(R.string.dlg_register_sorry);
            builder.setMessage(R.string.dlg_register_profile_message);
            builder.setPositiveButton(R.string.btn_close, null);
            builder.show();
            genderErrorIcon.setVisibility(View.VISIBLE);

        } else {

            validationResult = true;
        }

        return validationResult;
    }

    public void showPhotoChooser(final View view) {
        final String title = getString(R.string.txt_photo_picker_title);
        String[] items = getResources().getStringArray(R.array.profile_pictures);

        if (photoPath == null) {
            // With no photo, only the first two entries are kept, so index 2 (delete) cannot be
            // chosen. The indexes must stay aligned with the switch below.
            items = new String[]{items[0], items[1]};
        }

        StyledDialogs.StyledDialogBuilder builder = StyledDialogs.createBuilder(getActivity());
        builder.setTitle(title);
        builder.setItems(items, new StyledDialogs.OnItemsClickListener() {

            @Override
            public void onItemClick(final int which) {
                switch (which) {
                    case 0:
                        takePhoto();
                        break;
                    case 1:
                        pickPhotoFromGallery();
                        break;
                    case 2:
                        deletePhoto();
                        break;
                }
            }
        });
        builder.show(getCompatFragmentManager(), "tag_profile_image");
    }

    /**
     * Request codes 0, 1 and 2, told apart in onActivityResult.
     */
    private static final int REQUEST_TAKE_PHOTO = 0;
    private static final int REQUEST_PICK_PHOTO = REQUEST_TAKE_PHOTO + 1;
    private static final int REQUEST_DATA_RESULT = REQUEST_TAKE_PHOTO + 2;
    private static final String REQUEST_PHOTO_URI = "RegisterProfileFragment.REQUEST_PHOTO_URI";
    private static final String REQUEST_DATA_RESULT_PATH = "RegisterProfileFragment.REQUEST_DATA_RESULT_PATH";

    private void takePhoto() {

        if (Features.hasCamera(context)) {
            // The camera writes to a file created beforehand. Its URI travels in the extra bundle,
            // which onActivityResult reads back to start the crop.
            Uri fileUri = Uri.fromFile(CoupleFileUtils.createCameraPhotoFile());
            Intent intent = Intents.createCameraIntent(fileUri);
            intent.putExtra("extra_no_password", true);

            Bundle extraData = new Bundle();
            extraData.putString(REQUEST_PHOTO_URI, fileUri.toString());
            startActivityForResultWithExtra(intent, REQUEST_TAKE_PHOTO, extraData);
        } else {
            Toast.makeText(context, R.string.txt_camera_absent, Toast.LENGTH_LONG).show();
        }
    }

    private void pickPhotoFromGallery() {

        Intent pickPhotoIntent = Intents.createGalleryIntent();
        startActivityForResult(pickPhotoIntent, REQUEST_PICK_PHOTO);
    }

    private void deletePhoto() {

        CAPIControllerFuture future = profileEditController.removeProfilePhotoAsync();
        // On response, the local path is cleared and the default image is shown again, which also
        // hides the delete option next time.
        future.addResultCallback(CAPIResponseCallbacks.wrap(new APIResponseCallback<CValue<Boolean>>() {
            @Override
            public void onResponse(APIResponse<CValue<Boolean>> response) {

                photoPath = null;
                Glide.with(context)
                        .load(Integer.valueOf(R.drawable.ic_default_normal))
                        .j()
                        .transform(new GlideCircleTransformation(context))
                        .into(photoView);
            }
        }));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data, final Bundle extra) {

        super.onActivityResult(requestCode, resultCode, data, extra);

        // Cancelled or failed results are ignored, leaving the current photo unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case REQUEST_TAKE_PHOTO:
                    if (extra != null) {
                        String photoUri = extra.getString(REQUEST_PHOTO_URI);
                        cropPhoto(Uri.parse(photoUri));
                    }
                    break;

                case REQUEST_PICK_PHOTO:
                    Uri photoUri = data.getData();
                    cropPhoto(photoUri);
                    break;

                case REQUEST_DATA_RESULT:
                    if (extra != null) {
                        String croppedPhotoPathString = extra.getString(REQUEST_DATA_RESULT_PATH);
                        photoPath = croppedPhotoPathString;
                        loadPhotoFromPath();
                    }
                    break;
            }
        }
    }

    public void cropPhoto(Uri photoUri) {
        File tempDir = CacheUtils.getCacheDir(context, "");
        // The crop output goes to a unique file in the cache directory. That path returns through
        // the extra under REQUEST_DATA_RESULT and becomes photoPath.
        File outputFile = new File(FileUtils.createUniqueFilePath(tempDir.getAbsolutePath()));

        Bundle extra = new Bundle();
        extra.putString(REQUEST_DATA_RESULT_PATH, outputFile.toString());
        Intent cropIntent = Intents.createCropIntent(context, photoUri, Uri.fromFile(outputFile));

        startActivityForResultWithExtra(cropIntent, REQUEST_DATA_RESULT, extra);
    }

    private void loadPhotoFromPath() {
        Glide.with(context)
                .load(photoPath)
                .j()
                .transform(new GlideCircleTransformation(context))
                .into(photoView);
    }

    private void showBirthdayPicker() {
        Time date;
        // With no birthday chosen, the picker opens 25 years before today. For example, if this
        // year is Y, it opens at year Y−25 with today's month and day.
        if (birthday == null) {
            date = new Time();
            date.setToNow();
            date.year -= 25;
        } else {
            date = birthday;
        }

        DatePickerDialog datePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(final DatePickerDialog dialog, final int year, final int month, final int monthDay) {

                birthday = new Time();
                // The time fields are zeroed and normalized before the date is set. The second
                // normalize then returns millis for midnight on the chosen day, ignoring
                // daylight-saving; month is passed through exactly as the picker gives it.
                birthday.hour = 0;
                birthday.minute = 0;
                birthday.second = 0;
                birthday.normalize(true);

                birthday.year = year;
                birthday.month = month;
                birthday.monthDay = monthDay;

                Long birthdayTimeMillis = birthday.normalize(true);

                String birthdayFormat = DateUtils.formatDateTime(context, birthdayTimeMillis, DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
                birthdayButton.setText(birthdayFormat);
            }
        }, date.year, date.month, date.monthDay);

        // The week starts on the default locale's first day of the week.
        datePicker.setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());

        Time todayTime = new Time();
        todayTime.setToNow();

        // Years from 1903 up to the current year can be chosen, so no future year is offered.
        datePicker.setYearRange(1903, todayTime.year);

        datePicker.show(getActivity().getSupportFragmentManager(), "datePickerDialogFragment");
    }
}
