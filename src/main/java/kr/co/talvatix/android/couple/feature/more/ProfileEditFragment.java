/*
 * Lets the signed-in user edit their nickname, status message, gender and profile photo, and opens
 * the password, withdrawal and partner-disconnect flows. onCreate reads the user and partner from
 * shared state once. onActivityCreated binds views and listeners, then calls refreshProfile to
 * fill the form from that snapshot. Photo edits go from take or pick, through crop, to
 * onActivityResult, which stores the cropped file in photoPath and sets photoChanged; saveProfile
 * sends the form and photoPath through ProfileEditController. Back and the toolbar up button both
 * go through confirmDiscard, which compares the form with the loaded user before closing.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;

import java.io.File;
import java.text.ParseException;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.common.ProfileEditController;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceItemView;
import kr.co.talvatix.android.couple.feature.register.RelationDisconnectActivity;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.couple.utils.StyledDialogs;
import kr.co.talvatix.android.couple.utils.image.GlideCircleTransformation;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.ui.widget.NothingSelectedSpinnerAdapter;
import kr.co.talvatix.between.api.model.user.CGender;
import kr.co.talvatix.between.api.model.user.CUser;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 프로필 통합. 
 */
public class ProfileEditFragment extends AbstractCoupleFragment {

    private ProfileImageView profileImageView;
    private EditText nicknameEditText;
    private EditText statusEditText;

    private PreferenceItemView emailPreference;
    private PreferenceItemView partnerEmailPreference;
    private Button birthdayButton;
    private Spinner genderSpinner;
    private Button passwordButton;
    private Button withdrawButton;
    private TextView nicknameCounter;
    private TextView statusCounter;
    private Button disconnectButton;

    /**
     * Snapshot read once in onCreate and never reloaded here; refreshProfile fills the form from
     * it, and confirmDiscard, saveProfile and showPhotoOptions compare against or copy from it.
     */
    private CUser currentUser;
    private CUser partnerUser;

    /**
     * Three states matter: null means no local photo was chosen, a non-empty value is the cropped
     * file written by the crop activity, and the empty string marks the default-photo choice made
     * in useDefaultPhoto; saveProfile passes it to editProfile unchanged.
     */
    private String photoPath;
    /**
     * Set by the crop result and by useDefaultPhoto, and read only by confirmDiscard, because a
     * photo change cannot be detected by comparing text fields with currentUser.
     */
    private boolean photoChanged = false;

    private ProfileEditController controller;
    private ApplicationController applicationController;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // refreshProfile skips all user fields when currentUser is null and skips the partner
        // email when partnerUser is null.
        currentUser = UserStates.USER.get(stateContext);
        partnerUser = UserStates.PARTNER.get(stateContext);

        controller = new ProfileEditController(context);
        applicationController = Injector.getInstance().get(ApplicationController.class);
        
        setContentView(2130903182);
        // Without this, onCreateOptionsMenu is not called and the save action never appears.
        setHasOptionsMenu(true);

    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // 왼쪽위에 back버튼 추가
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The up button is routed to confirmDiscard, so leaving through the toolbar gets the same
        // unsaved-changes check as the back key.
        getSupportActionBar().setTitle(2131231255);
        ((ThemeToolbarContent) findViewById(R.id.content_toolbar)).getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDiscard();
            }
        });

        profileImageView = (ProfileImageView) findViewById(R.id.a_profile_edit_activity_photo);
        nicknameEditText = (EditText) findViewById(R.id.a_profile_edit_activity_nickname);
        statusEditText = (EditText) findViewById(R.id.a_profile_edit_activity_status);

        emailPreference = (PreferenceItemView) findViewById(R.id.a_profile_edit_activity_email);
        birthdayButton = (Button) findViewById(R.id.a_profile_edit_activity_birthday);

        genderSpinner = (Spinner) findViewById(R.id.a_profile_edit_activity_gender);

        // The rest of the class treats spinner position 0 as no gender, 1 as MALE and 2 as FEMALE;
        // any change to this adapter's items must keep that order or refreshProfile,
        // confirmDiscard and saveProfile will disagree.
        ArrayAdapter<String> adapter = new NothingSelectedSpinnerAdapter(context, android.R.layout.simple_spinner_item, 2131296275, 0);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter);
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Child 0 is the view showing the current selection; getChildAt returns null when
                // there is no child yet, hence the check before recoloring it black.
                TextView spinnerText = (TextView) parent.getChildAt(0);
                if (spinnerText != null) {
                    spinnerText.setTextColor(context.getResources().getColor(android.R.color.black));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        passwordButton = (Button) findViewById(R.id.a_profile_edit_activity_password);
        partnerEmailPreference = (PreferenceItemView) findViewById(R.id.a_profile_edit_activity_partner_email);
        withdrawButton = (Button) findViewById(R.id.a_profile_edit_activity_withdraw);
        nicknameCounter = (TextView) findViewById(R.id.a_profile_edit_activity_nickname_count);
        statusCounter = (TextView) findViewById(R.id.a_profile_edit_activity_status_count);
        disconnectButton = (Button) findViewById(R.id.a_profile_edit_activity_disconnect);

        nicknameEditText.addTextChangedListener(this.nicknameWatcher);
        // The counter starts at zero here; refreshProfile's setText later fires nicknameWatcher,
        // which replaces it with the real length.
        String nicknameText = getFormattedString(2131231273, new Object[] { "0/" + getResources().getInteger(2131623944) });
        nicknameCounter.setText(nicknameText);
        
        statusEditText.addTextChangedListener(this.statusWatcher);
        // Only the status field gets the editor action listener, so only there does Enter hide the
        // keyboard.
        statusEditText.setOnEditorActionListener(this.editorActionListener);
        String statusText = getFormattedString(2131231273, new Object[] { "0/" + getResources().getInteger(2131623945) });
        statusCounter.setText(statusText);

        passwordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPasswordEdit(v);
            }
        });
        
        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoOptions(v);
            }
        });

        withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmWithdraw();
            }

        });

        disconnectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                confirmDisconnect();
            }
        });

        birthdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
                builder.setTitle(2131231262);
                builder.setMessage(2131231261);
                // The birthday is display-only on this screen: clicking shows an informational
                // dialog whose single button has no listener, and nothing here writes a birthdate.
                builder.setPositiveButton(2131231014, null);
                builder.show();
            }
        });

        // Called after the watchers are attached so that setting the texts also updates both
        // counters.
        refreshProfile();

    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131820551, menu);

        MenuItem saveMenu = menu.findItem(R.id.a_profile_edit_activity_menu_save);
        // Save is wired through the item's action view, so the menu resource must give this item
        // an action view or getActionView returns null here.
        MenuItemCompat.getActionView(saveMenu)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveProfile();
                    }
                                    });
        
    }

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only an Enter key-down event is consumed; IME actions that arrive with a null event,
            // and all other keys, return false so normal handling applies.
            boolean handled = false;
            if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    KeyboardUtil.hideKeyboard(context, statusEditText);
                    handled = true;
                }
            }
            return handled;
        }
    };

    TextWatcher nicknameWatcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The argument is current length, a slash, then the resource limit; for example,
            // typing 5 characters against a limit of 20 passes 5/20 into the format string.
            String nicknameText = getFormattedString(2131231273, new Object[] { s.toString().length() + "/" + getResources().getInteger(2131623944) });
            nicknameCounter.setText(nicknameText);
        }
    };

    TextWatcher statusWatcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String statusText = getFormattedString(2131231273, new Object[] { s.toString().length() + "/" + getResources().getInteger(2131623945) });
            statusCounter.setText(statusText);
        }
    };

    private void refreshProfile() {

            if (currentUser != null) {
                String nickname = currentUser.getNickname();
                // With no nickname, the email cut to the nickname limit is shown; for example, a
                // 30-character email with a limit of 20 keeps its first 20 characters.
                // confirmDiscard repeats this fallback so an untouched form does not count as
                // modified.
                if(nickname == null) {
                    nickname = currentUser.getEmail();

                    int maxLength = getResources().getInteger(2131623944);
                    if(nickname.length() > maxLength) {
                        nickname = nickname.substring(0, maxLength);
                    }
                }
                nicknameEditText.setText(nickname);
                // Puts the cursor after the last character of the loaded nickname.
                nicknameEditText.setSelection(nicknameEditText.getEditableText().length());
                statusEditText.setText(currentUser.getStatus());
                emailPreference.setTitle(currentUser.getEmail());
                
                CGender gender = currentUser.getGender();
                if (gender != null) {
                    // MALE selects position 1 and any other non-null gender position 2, matching
                    // the reverse mapping in saveProfile and confirmDiscard.
                    if (gender == CGender.MALE)
                        genderSpinner.setSelection(1);
                    else
                        genderSpinner.setSelection(2);
                } else {
                    genderSpinner.setSelection(0);
                }
                
                // Set before loadProfilePhoto below, which is called without arguments and so
                // works from the view's own state.
                profileImageView.setUserId(currentUser.getId());
                
                // A non-empty photoPath shows the locally cropped file in a circle; null or the
                // empty default marker falls back to the user's stored photo.
                if (!Strings.isNullOrEmpty(photoPath)) {
                			Glide.with(context)
                					.load(new File(photoPath))
                					.j()
                					.transform(new GlideCircleTransformation(context))
                					.into(profileImageView);
                 } else {
                	profileImageView.loadProfilePhoto();
                 }

                try {
                    // DateUtils.toMillis can throw ParseException; on failure, or with no
                    // birthdate, the button keeps its layout text. The date is shown in device
                    // format with the year and an abbreviated month.
                    if (currentUser.getBirthdate() != null) {
                        Long birthday = DateUtils.toMillis(currentUser.getBirthdate());
                        String birthDayString = android.text.format.DateUtils.formatDateTime(context, birthday, android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_YEAR | android.text.format.DateUtils.FORMAT_ABBREV_MONTH);
                        birthdayButton.setText(birthDayString);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Handled outside the currentUser block, so the partner email shows even when the user
            // snapshot is missing.
            if (partnerUser != null) {
                partnerEmailPreference.setTitle(partnerUser.getEmail());
            }
    }

    private void confirmDiscard() {
        // Rebuilds the nickname exactly as refreshProfile showed it, so an untouched email-derived
        // nickname compares equal; nullToEmpty guards a missing email here.
        String loadedNickname = currentUser.getNickname();
        if (loadedNickname == null) {
            loadedNickname = Strings.nullToEmpty(currentUser.getEmail());
            int maxLength = getResources().getInteger(2131623944);
            if (loadedNickname.length() > maxLength) {
                loadedNickname = loadedNickname.substring(0, maxLength);
            }
        }
        boolean isNicknameModify = !loadedNickname.equals(nicknameEditText.getText().toString());
        // A null stored status is compared as empty, which is what the EditText shows for it.
        boolean isStatusModify = !Strings.nullToEmpty(currentUser.getStatus()).equals(statusEditText.getText().toString());
        boolean isGenderModify = false;
        // Position 0 never counts as a change, since refreshProfile selects it for a null gender;
        // any other position is compared by identity, so a null stored gender with position 2
        // gives FEMALE != null and counts as modified.
        if(genderSpinner.getSelectedItemPosition() != 0) {

            CGender gender;
            if(genderSpinner.getSelectedItemPosition() == 1) {
                    gender = CGender.MALE;
                } else {
                    gender = CGender.FEMALE;
                }

            isGenderModify = currentUser.getGender() != gender;
        }

        // With nothing changed the screen closes at once, without a dialog.
        if(!isNicknameModify && !isStatusModify && !photoChanged && !isGenderModify) {
            finish();
            return;
        }

        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
        builder.setTitle(2131231024);
        builder.setMessage(2131231023);
        builder.setPositiveButton(2131231020, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        // The negative button has no listener, so nothing in this class runs and the form stays
        // open for further editing.
        builder.setNegativeButton(2131231013, null);
        builder.show();
    }

    @Override
    public boolean onBackPressed() {
        confirmDiscard();
        // Returning true reports the back press as handled, leaving confirmDiscard to decide
        // whether to close.
        return true;
    }

    public void openPasswordEdit(View view) {
    		startActivity(new Intent(context, ProfilePasswordEditActivity.class));
    }

    public boolean saveProfile() {
        CGender gender;
        // Position 0 keeps whatever gender is stored, which may be null.
        if(genderSpinner.getSelectedItemPosition() == 0) {
            gender = currentUser.getGender();
        } else if(genderSpinner.getSelectedItemPosition() == 1) {
            gender = CGender.MALE;
        } else {
            gender = CGender.FEMALE;
        }

		// A fresh CUser carrying only nickname, status, id and gender; email, birthdate and the
		// other fields are left unset in the request.
		CUser userSend = new CUser();
		userSend.setNickname(nicknameEditText.getText().toString());
		userSend.setStatus(statusEditText.getText().toString());
		userSend.setId(currentUser.getId());
		userSend.setGender(gender);
		
		// photoPath goes through as null, the empty default marker, or the cropped file path, so
		// editProfile sees which photo choice was made; the third argument is always null here.
		CAPIControllerFuture future = controller.editProfile(userSend, photoPath, null);
		// The screen closes only when the response has a result; otherwise it stays open with the
		// edits intact. A second callback from CCallbacks.create is attached to the same future.
		future.addCallback(CAPIResponseCallbacks.create(context, new APIResponseCallback(){
			@Override
			public void onResponse(APIResponse response) {
				if (response.hasResult()) {
					finish();
				}
			}
		}));
		future.addCallback(CCallbacks.create(context));
        
        // Always returns true, whether or not the request later succeeds.
        return true;
    }

    /**
     * Request codes matched in onActivityResult to move a photo from capture or pick into
     * cropping.
     */
    private static final int REQUEST_TAKE_PICTURE = 0;
    private static final int REQUEST_CHOOSE_PICTURE = 1;
    private static final int REQUEST_CROP_PICTURE = 2;


    public void showPhotoOptions(View view) {
        // Add ability to unset profile photo

        boolean unset = false;

        // unset holds only when the user has a stored photo that is not the default one.
        if (currentUser.hasProfilePhoto()) {
            if(!currentUser.getProfilePhoto().getIsDefault()) {
                unset = true;
            }
        }

        boolean isEmptyTakenPhoto = StringUtils.isBlank(photoPath);
        boolean isEmptyPickedPhoto = StringUtils.isEmpty(photoPath);

        StyledDialogs.StyledDialogBuilder dialogBuilder = StyledDialogs.builder(context);
        dialogBuilder.setTitle(2131231027);

        // The click handler maps index 0 to takePhoto, 1 to pickPhoto and 2 to useDefaultPhoto, so
        // cutting the list to its first two entries removes the default-photo option. With no
        // stored custom photo, the list is cut whenever isEmptyPickedPhoto holds.
        String[] items = context.getResources().getStringArray(2131296276);
        if(!unset) {
            if(isEmptyPickedPhoto) {
                items = new String[]{items[0], items[1]};
            }
        } else {
            // With a custom stored photo, the list is trimmed when the local path is set but blank.
            if(photoPath != null && isEmptyTakenPhoto) {
                items = new String[]{items[0], items[1]};
            }
        }
        
        dialogBuilder.setItems(items,
                new StyledDialogs.OnItemsClickListener() {
                    @Override
                    public void onItemClick2(int which) {
                        // An index outside 0 to 2 does nothing.
                        switch (which) {
                            case 0:
                                takePhoto();
                                break;
                            case 1:
                                pickPhoto();
                                break;
                            case 2:
                                useDefaultPhoto();
                                break;
                        }
                    }
                }
        );
        // The tag names this dialog within the dialog fragment manager.
        dialogBuilder.show(getDialogFragmentManager(), "dialog_profile_edit");
    }
    
    public void takePhoto() {
        // The camera writes to this new file; its URI is kept in the request bundle because
        // onActivityResult reads the capture location from requestBundle, not from the result
        // intent.
        Uri outputUri = Uri.fromFile(CoupleFileUtils.createImageFile());
        Intent intent = Intents.takePicture(outputUri);
        Bundle extra = new Bundle();
        extra.putString("request_photo_uri", outputUri.toString());
        startActivityForResultWithBundle(intent, REQUEST_TAKE_PICTURE, extra);
    }
    
    public void pickPhoto() {
        // The chosen image comes back as the result intent's data URI and is passed to cropPhoto.
        startActivityForResult(Intents.pickPicture(), REQUEST_CHOOSE_PICTURE);
    }

    public void cropPhoto(Uri requestPhotoUri) {
        // The crop output goes to a generated path in the cache directory; the path travels in the
        // request bundle under _result_path_ so onActivityResult knows where the crop was written.
        String filename = FileUtils.generateFilePath(CacheUtils.getCacheDir(context, "").getAbsolutePath());
        File resultFile = new File(filename);
        Bundle extra = new Bundle();
        extra.putString("_result_path_", resultFile.toString());
        Uri resultFileUri = Uri.fromFile(resultFile);
        Intent intent = Intents.cropPicture(context, requestPhotoUri, resultFileUri);
        startActivityForResultWithBundle(intent, REQUEST_CROP_PICTURE, extra);
    }
        
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Bundle requestBundle) {
        super.onActivityResult(requestCode, resultCode, data, requestBundle);
        // Any result other than RESULT_OK, such as a cancel, is ignored, leaving photoPath and
        // photoChanged as they were at any step of take or pick, then crop.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TAKE_PICTURE:
                    cropPhoto(Uri.parse(requestBundle.getString("request_photo_uri")));
                    break;
                case REQUEST_CHOOSE_PICTURE:
                    cropPhoto(data.getData());
                    break;
                case REQUEST_CROP_PICTURE:
                    // Only the crop step checks for a missing request bundle; without it, no path
                    // is recorded and the photo is not marked changed.
                    if (requestBundle != null) {
                        photoPath = requestBundle.getString("_result_path_");
                        photoChanged = true;
                        // Shows the new cropped file without reloading the other fields.
                        Glide.with(context)
                                .load(new File(photoPath))
                                .j()
                                .transform(new GlideCircleTransformation(context))
                                .into(profileImageView);
                    }
                    break;
            }
        }

    }

    public void useDefaultPhoto() {
    		// The empty string records the default choice: refreshProfile treats it like null, and
    		// saveProfile forwards it to editProfile. The image shown is a bundled drawable in a
    		// circle.
    		photoChanged = true;
            photoPath = "";
            Glide.with(context)
                    .load(2130837610)
                    .j()
                    .transform(new GlideCircleTransformation(context))
                    .into(profileImageView);
    }
    public void confirmWithdraw() {
        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
        builder.setTitle(2131231260);
        builder.setMessage(2131231263);
        builder.setPositiveButton(2131231020, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The confirm dialog is dismissed first; withdraw's result is then passed through
                // a with the main-thread scheduler and b with a DialogSubscriber for the hosting
                // activity.
                dialog.dismiss();
                applicationController.withdraw().a(AndroidSchedulers.mainThread())
                        .b(new DialogSubscriber(getActivity()));
            }
        });
        builder.setNegativeButton(2131231013, null);
        builder.applyStyle();
        builder.show();
    }

    /**
     * The dialog body comes from a custom layout inflated without a parent.
     */
    public void confirmDisconnect() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2130903296, null);

        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(getActivity());
        builder.setTitle(getText(2131231267));
        builder.setView(view);

        // Here the negative button is the one that proceeds and opens RelationDisconnectActivity,
        // while the positive button has no listener.
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, getText(2131231258), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent(context, RelationDisconnectActivity.class);
                startActivity(intent);

            }
        });

        builder.setButton(DialogInterface.BUTTON_POSITIVE, getText(2131231005), null);
        builder.create();
        builder.show();
    }
}
