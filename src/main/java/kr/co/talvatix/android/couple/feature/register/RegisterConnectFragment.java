/*
 * Runs the registration step where the user enters their own phone number and a partner's, each
 * with a country, and asks the server to link the two. onActivityCreated binds the views and
 * starts FillDefaultData once per saved state. That task finds a country in the background and
 * fills both rows. Pickers report back through handleActivityResult, and leaving a number field
 * reformats or flags it. The connect button validates, builds the request and calls
 * createRelationship. A response to that call, or a pending request found by onRefresh, passes
 * false to RegisterIntroActivity.updateState.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import icepick.Icepick;
import icepick.Icicle;

import java.util.ArrayList;
import java.util.Locale;

import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.CControllerResults;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.AnimationEvent;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.android.libs.AsyncTaskCompat;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.io.IOUtils;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;
import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.between.api.model.account.CPendingRequest;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.info.CCountryCode;
import kr.co.talvatix.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.concurrent.CompleteCallback;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Passed as the callback to addObserver in onCreate.
 */
public class RegisterConnectFragment extends RegisterViewAttachFragment implements OnRefreshCallback {

    private RegisterRelationController relationController;
    private ApplicationController applicationController;

    private View formLayout;
    private RegisterCardLayout cardLayout;
    private Button skipButton;
    private Button connectButton;
    private View progressView;

    private TextView userNumberLabel;
    private Button userCountryCodeButton;
    private TextView userCountryNameView;
    private EditText userNumberField;

    private ImageView userErrorIcon;

    private TextView partnerNumberLabel;
    private Button partnerCountryCodeButton;
    private TextView partnerCountryNameView;
    private EditText partnerNumberField;
    private ColorFilterImageView contactPickerButton;
    private ImageView partnerErrorIcon;

    /**
     * Null until the defaults task or the country picker sets it. While it is null,
     * checkUserPhoneNumber and updateCountryViews leave the user row alone.
     */
    @Icicle
    CountryCode mUserCountryCode;
    /**
     * Set by the defaults task, the country picker or a picked contact's valid international
     * number. While it is null, the partner row is not checked or updated.
     */
    @Icicle
    CountryCode mPartnerCountryCode;

    /**
     * Saved by the generated helper. A recreated fragment therefore skips the defaults task, which
     * would otherwise overwrite the restored country codes.
     */
    @Icicle
    boolean mIsLoadDefaultTaskExecuted = false;

    /**
     * Checks run only when a number field loses focus, and each field is checked against its own
     * country. A valid number is then rewritten in national format.
     */
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            int i = v.getId();
            if (!hasFocus) {
                if (i == userNumberField.getId()) {
                    checkUserPhoneNumber(userNumberField.getText().toString());
                }
                if (i == partnerNumberField.getId()) {
                    checkPartnerPhoneNumber(partnerNumberField.getText().toString());
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        relationController = new RegisterRelationController(context);
        // The Dagger 1 graph cannot build the application controller (its API adapter's parts are
        // bound only in the app component), so the app component's one is taken.
        applicationController = Component.get().applicationController();

        setContentLayout(R.layout.fragment_register_connect);

        // Registers this fragment for changes to relation and account objects, the two kinds whose
        // pending requests onRefresh checks.
        addObserver(CObjectType.REL, this);
        addObserver(CObjectType.ACC, this);

        // This registration delivers AnimationEvent to onEventMainThread, and onDestroy undoes it.
        CoupleEventBus.getInstance().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        formLayout = findView(R.id.register_connect_layout);
        cardLayout = findView(R.id.register_connect_card_layout);
        skipButton = findView(R.id.register_connect_skip_button);
        connectButton = findView(R.id.register_connect_connect_button);

        progressView = findView(R.id.register_connect_progress_bar);

        userNumberLabel = findView(R.id.register_connect_user_number_label);
        userCountryCodeButton = findView(R.id.register_connect_user_country_code_button);
        userCountryNameView = findView(R.id.register_connect_user_country_name_view);
        userNumberField = findView(R.id.register_connect_user_number_field);
        userErrorIcon = findView(R.id.register_connect_user_error);

        partnerNumberLabel = findView(R.id.register_connect_partner_number_label);
        partnerCountryCodeButton = findView(R.id.register_connect_partner_country_code_button);
        partnerCountryNameView = findView(R.id.register_connect_partner_country_name_view);
        partnerNumberField = findView(R.id.register_connect_partner_number_field);
        contactPickerButton = findView(R.id.register_connect_partner_pick_button);
        partnerErrorIcon = findView(R.id.register_connect_partner_error);

        cardLayout.updateCardGravity();

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSkipDialog();
            }
        });

        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendConnectRequest();
            }
        });

        userCountryCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickUserCountryCode();
            }
        });

        partnerCountryCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPartnerCountryCode();
            }
        });

        contactPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact();
            }
        });

        userNumberField.setOnFocusChangeListener(focusChangeListener);
        partnerNumberField.setOnFocusChangeListener(focusChangeListener);

        // Defaults are filled only once per fragment state. The flag is set in
        // FillDefaultData.onPreExecute when the task is executed.
        if (!mIsLoadDefaultTaskExecuted) {
            final FillDefaultData fillDefaultData = new FillDefaultData();
            // With a listener attached, the listener is told about the view first and the task
            // waits 500 ms. Until the task starts, the flag stays false. Without a listener the
            // task starts at once.
            if (attachListener != null) {
                attachListener.onViewAttached(getView());
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // The task loads in the background and applies its result on the main
                        // thread.
                        fillDefaultData.execute();
                    }
                }, 500);
            } else {
                fillDefaultData.execute();
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the three @Icicle fields through RegisterConnectFragment$$Icicle.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        // Reads back the two country codes and the defaults flag written by onSaveInstanceState.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks again for a pending request on each resume.
        onRefresh(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoupleEventBus.getInstance().unregister(this);
    }

    /**
     * Enables the five buttons while getAnimating() is true and disables them otherwise. The two
     * number fields are not touched.
     */
    public void onEventMainThread(AnimationEvent animationEvent) {
        if (animationEvent.getAnimating()) {
            skipButton.setEnabled(true);
            connectButton.setEnabled(true);
            userCountryCodeButton.setEnabled(true);
            partnerCountryCodeButton.setEnabled(true);
            contactPickerButton.setEnabled(true);
        } else {
            skipButton.setEnabled(false);
            connectButton.setEnabled(false);
            userCountryCodeButton.setEnabled(false);
            partnerCountryCodeButton.setEnabled(false);
            contactPickerButton.setEnabled(false);
        }
    }

    @Override
    public void onRefresh(boolean force) {
        // The loaded result itself is not read. Only stateCtx is inspected once loading completes,
        // and a pending request in either the user or the account state passes false to
        // updateState.
        relationController.loadStates().addCallback(new CompleteCallback<CControllerResult>() {
            @Override
            public void onComplete(CControllerResult result) {
                boolean hasPendingRequests = UserStates.hasPendingRequest(stateCtx) || AccountStates.hasPendingRequest(stateCtx);

                if (hasPendingRequests) {
                    RegisterIntroActivity.updateState(getActivity(), false);
                }
            }
        });
    }

    public void pickUserCountryCode() {
        // Request codes 1, 2 and 3 tell handleActivityResult which row an answer belongs to, so
        // they must match its switch.
        startActivityForResult(new Intent(context, RegisterCountryCodeActivity.class), 1);
    }

    public void pickPartnerCountryCode() {
        startActivityForResult(new Intent(context, RegisterCountryCodeActivity.class), 2);
    }

    public void pickContact() {
        // Picks a single phone entry, so the returned URI names one row of the phone data table.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 3);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Bundle savedInstanceState) {
        super.handleActivityResult(requestCode, resultCode, data, savedInstanceState);

        // A cancelled picker changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1: {
                // The picker answers with its wrapped CountryCode.
                mUserCountryCode = ParcelableWrappers.unwrap(data.getParcelableExtra(RegisterCountryCodeActivity.EXTRA_COUNTRY_CODE));
                updateCountryViews();
                break;
            }
            case 2: {
                // The picker answers with its wrapped CountryCode.
                mPartnerCountryCode = ParcelableWrappers.unwrap(data.getParcelableExtra(RegisterCountryCodeActivity.EXTRA_COUNTRY_CODE));
                updateCountryViews();
                break;
            }
            case 3:
                String[] projection = new String[]{
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                };

                // Only the number column of the picked row is read. A null cursor or an empty
                // result leaves both the field and the country as they were.
                Cursor c = context.getContentResolver().query(data.getData(),
                        projection, null, null, null);
                try {
                    if (c != null && c.moveToFirst()) {
                        String v = c.getString(
                                c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // The number is normalized for display, but the raw text is what gets
                        // parsed for its country.
                        partnerNumberField.setText(StringUtils.normalize(v));
                        // Returns a region code, not formatted text. For example, a valid "+1
                        // 650-253-0000" yields "US", and the partner country becomes US with its
                        // English name and calling code. An empty result keeps the current partner
                        // country.
                        String countryCode = formatPhoneNumber(v);
                        if (!Strings.isNullOrEmpty(countryCode)) {
                            mPartnerCountryCode = CountryCode.create(countryCode, new Locale("", countryCode).getDisplayCountry(Locale.US), TelephonyUtils.getCountryCallingCode(countryCode));
                        }
                        // Runs after the country may have changed, so the number is parsed against
                        // the new region.
                        checkPartnerPhoneNumber(partnerNumberField.getText().toString());
                    }
                } finally {
                    // Runs whether or not a row was read.
                    IOUtils.closeQuietly(c);
                }
            default:
                break;
        }
    }

    /**
     * Only the positive button acts: it calls resetRegistration. Close just dismisses the dialog.
     */
    public void showSkipDialog() {
        hideKeyboard();

        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
        builder.setTitle(R.string.profile_edit_disconnect_title);
        builder.setMessage(R.string.register_connect_invalid_code);

        builder.setPositiveButton(
                R.string.profile_edit_disconnect_title,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resetRegistration();
                    }
                }
        );
        builder.setNegativeButton(R.string.common_close, null);
        builder.create();
        builder.show();
    }

    public void sendConnectRequest() {
        hideKeyboard();

        // When validation fails, validateInputs has already shown a dialog, and nothing is sent.
        if (validateInputs()) {
            CPendingRequest pendingRequest = buildPendingRequest();

            // Only the two phone numbers from the built request reach createRelationship. Its
            // timestamps are not passed on.
            String accountId = AccountStates.ACCOUNT.get(stateCtx).getId();
            CPhoneNumber from = pendingRequest.getFrom();
            CPhoneNumber to = pendingRequest.getTo();

            CAPIControllerFuture<Void> future = relationController.createRelationship(accountId, from, to);

            // The first callback passes false to updateState when the response arrives through
            // CAPIResponseCallbacks. The second is the generic one from CCallbacks.
            future.addCallback(CAPIResponseCallbacks.create(context, new APIResponseCallback() {
                @Override
                public void onResponse(APIResponse response) {
                    RegisterIntroActivity.updateState(getActivity(), false);
                }
            }));

            future.addCallback(CCallbacks.create(context));
        }
    }

    private void resetRegistration() {
        // Reloads app state, observes the result on the main thread, and on completion passes true
        // to updateState. That is the opposite flag to the connect path.
        applicationController.loadAppState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogSubscriber<Boolean>(BasicSubscriber.<Boolean>create()
                        .complete(() -> RegisterIntroActivity.updateState(getActivity(), true)), getActivity()));
    }

    /**
     * Country codes come from the button text, which updateCountryViews sets to the calling code.
     * Local numbers are taken as typed, or as reformatted by the focus checks. Both timestamps are
     * the current time.
     */
    private CPendingRequest buildPendingRequest() {
        CPendingRequest pendingRequest = new CPendingRequest();

        String userCountryCode = userCountryCodeButton.getText().toString();
        String userNumber = userNumberField.getText().toString();

        String partnerCountryCode = partnerCountryCodeButton.getText().toString();
        String partnerNumber = partnerNumberField.getText().toString();
        CPhoneNumber fromNumber = new CPhoneNumber();
        CPhoneNumber toNumber = new CPhoneNumber();

        fromNumber.setCountryCode(userCountryCode);
        fromNumber.setLocalNumber(userNumber);

        toNumber.setCountryCode(partnerCountryCode);
        toNumber.setLocalNumber(partnerNumber);

        pendingRequest.setCreatedTime(System.currentTimeMillis());
        pendingRequest.setFrom(fromNumber);
        pendingRequest.setTo(toNumber);
        pendingRequest.setExpiry(System.currentTimeMillis());

        return pendingRequest;
    }

    /**
     * Checks only that each field is non-empty, starting with the user field, so only the first
     * failure is reported. The red state set by the focus checks is not consulted. Each failure
     * shakes the form and shows its own message.
     */
    private boolean validateInputs() {
        String userNumber = this.userNumberField.getText().toString();
        String partnerNumber = partnerNumberField.getText().toString();

        if (StringUtils.isEmpty(userNumber)) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
            formLayout.startAnimation(animation);

            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(R.string.register_error_title);
            builder.setMessage(R.string.register_connect_failed);
            builder.setPositiveButton(R.string.common_ok, null);

            builder.show();
            return false;

        } else if (StringUtils.isEmpty(partnerNumber)) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
            formLayout.startAnimation(animation);

            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(R.string.register_error_title);
            builder.setMessage(R.string.register_connect_self_code);
            builder.setPositiveButton(R.string.common_ok, null);
            builder.show();
            return false;

        } else {
            return true;
        }
    }

    private void hideKeyboard() {
        // Hides the keyboard for both fields, whichever one has focus.
        KeyboardUtil.hideKeyboard(context, userNumberField);
        KeyboardUtil.hideKeyboard(context, partnerNumberField);
    }

    private void updateCountryViews() {
        // Each row is filled only when its country is known. One catch covers both rows: if the
        // user row throws, for example when formatting a missing example number, the partner row
        // is not filled.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            if (mUserCountryCode != null) {
                userCountryCodeButton.setText(mUserCountryCode.getCountryCallingCode());
                userCountryNameView.setText(mUserCountryCode.getDisplayCountryName());
                Phonenumber.PhoneNumber userSamplePhoneNumber = phoneUtil.getExampleNumberForType(mUserCountryCode.getIsoCountryCode(), PhoneNumberUtil.PhoneNumberType.MOBILE);
                // The hint is the library's sample mobile number for the region, in national
                // format.
                userNumberField.setHint(phoneUtil.format(userSamplePhoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
            }

            if (mPartnerCountryCode != null) {
                partnerCountryCodeButton.setText(mPartnerCountryCode.getCountryCallingCode());
                partnerCountryNameView.setText(mPartnerCountryCode.getDisplayCountryName());
                Phonenumber.PhoneNumber partnerSamplePhoneNumber = phoneUtil.getExampleNumberForType(mPartnerCountryCode.getIsoCountryCode(), PhoneNumberUtil.PhoneNumberType.MOBILE);
                partnerNumberField.setHint(phoneUtil.format(partnerSamplePhoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Parses the text against the user's region. A valid number is rewritten in national format
     * and the error marks are cleared. An invalid or unparsable number turns the label red and
     * shows the error icon. For example, with region US, "6502530000" becomes "(650) 253-0000".
     * With no country set, nothing changes.
     */
    public void checkUserPhoneNumber(String number) {
        if (mUserCountryCode != null) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, mUserCountryCode.getIsoCountryCode());
                if (phoneUtil.isValidNumber(phoneNumber)) {
                    String result = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                    // Setting the text does not start a new check, because the listener reacts to
                    // focus changes, not text changes.
                    userNumberField.setText(result);
                    userNumberLabel.setTextColor(Color.BLACK);
                    userErrorIcon.setVisibility(View.GONE);
                } else {
                    userNumberLabel.setTextColor(Color.RED);
                    userErrorIcon.setVisibility(View.VISIBLE);
                }
            } catch (NumberParseException e) {
                userNumberLabel.setTextColor(Color.RED);
                userErrorIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same steps as checkUserPhoneNumber, applied to the partner row and the partner's region.
     */
    public void checkPartnerPhoneNumber(String number) {
        if (mPartnerCountryCode != null) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, mPartnerCountryCode.getIsoCountryCode());
                if (phoneUtil.isValidNumber(phoneNumber)) {
                    String result = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                    partnerNumberField.setText(result);
                    partnerNumberLabel.setTextColor(Color.BLACK);
                    partnerErrorIcon.setVisibility(View.GONE);
                } else {
                    partnerNumberLabel.setTextColor(Color.RED);
                    partnerErrorIcon.setVisibility(View.VISIBLE);
                }
            } catch (NumberParseException e) {
                partnerNumberLabel.setTextColor(Color.RED);
                partnerErrorIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    // Returns the region code of a valid number, or an empty string.
    private String formatPhoneNumber(String number) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // With no default region, only numbers written in international form with a leading
            // plus can parse. All others throw and end as the empty result.
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, "");
            if (phoneUtil.isValidNumber(phoneNumber)) {
                // A calling code shared by several regions gives the library's main region for it:
                // +1 gives "US".
                String result = phoneUtil.getRegionCodeForCountryCode(phoneNumber.getCountryCode());
                return result;
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return "";
    }

    @Override
    public void onKeyboardShown() {
        // Hides the progress view and pins the card to the top. The scroll past the form's top
        // padding is posted so that it runs after the new alignment is laid out.
        progressView.setVisibility(View.GONE);
        cardLayout.alignCardTop();
        cardLayout.getScrollView().post(new Runnable() {
            @Override
            public void run() {
                cardLayout.getScrollView().scrollTo(0, formLayout.getPaddingTop());
            }
        });
        super.onKeyboardShown();
    }

    @Override
    public void onKeyboardHidden() {
        // Undoes onKeyboardShown: the progress view shows again and the card is centered.
        progressView.setVisibility(View.VISIBLE);
        cardLayout.centerCard();
        cardLayout.updateCardGravity();
        super.onKeyboardHidden();
    }

    /**
     * Finds the default country off the main thread. The result list holds, in order, the ISO
     * region code, the English country name and the calling code. applyDefaultCountry reads those
     * three indexes.
     */
    private class FillDefaultData extends AsyncTaskCompat<Void, Void, ArrayList<String>> {

        final CoupleProgressDialog progressDialog;

        FillDefaultData() {
            // Built together with the task, shown in onPreExecute, and dismissed in the finally
            // block of applyDefaultCountry.
            progressDialog = new CoupleProgressDialog(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
            mIsLoadDefaultTaskExecuted = true;
        }

        @Override
        protected ArrayList<String> doInBackground(Void... params) {
            // Runs off the main thread, so the blocking future.get() in loadCountryInfo does not
            // stall the UI.
            return loadCountryInfo(params);
        }

        @Override
        protected void onPostExecute(ArrayList<String> result) {
            applyDefaultCountry(result);
        }

        protected ArrayList<String> loadCountryInfo(Void... voids) {
            // The device locale is the fallback when the server gives no result or the call
            // throws.
            Locale defaultLocale = Locale.getDefault();
            String defaultCountryCode = defaultLocale.getCountry();

            CAPIControllerFuture<CCountryCode> future = relationController.getCountryCode();
            try {
                // Blocks until the country-code request completes.
                APIResponse<CCountryCode> apiResponse = CControllerResults.toResponse(future.get());
                if (apiResponse.hasResult()) {
                    CCountryCode code = apiResponse.getResult();
                    String codeStr = code.getCountryCode();
                    // The name is taken in US English whatever the device language.
                    return Lists.newArrayList(codeStr, new Locale("", codeStr).getDisplayCountry(Locale.US), TelephonyUtils.getCountryCallingCode(codeStr));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }

            return Lists.newArrayList(defaultCountryCode, defaultLocale.getDisplayCountry(Locale.US), TelephonyUtils.getCountryCallingCode(defaultCountryCode));
        }

        protected void applyDefaultCountry(ArrayList<String> result) {
            try {
                // Both rows start with the same country, replacing any earlier choice.
                mUserCountryCode = CountryCode.create(result.get(0), result.get(1), result.get(2));
                mPartnerCountryCode = CountryCode.create(result.get(0), result.get(1), result.get(2));

                // The device's own line number fills the user field only when it is valid for the
                // default region. Otherwise the field is left as it is.
                String phoneNumber = TelephonyUtils.getLineNumber(context);
                if (!Strings.isNullOrEmpty(phoneNumber)) {
                    try {
                        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                        Phonenumber.PhoneNumber userPhoneNumber = phoneUtil.parse(phoneNumber, mUserCountryCode.getIsoCountryCode());
                        if (phoneUtil.isValidNumber(userPhoneNumber)) {
                            String userResult = phoneUtil.format(userPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                            userNumberField.setText(userResult);
                        }
                    } catch (Exception e) {
                        logger.error(e.getMessage(), e);
                    }
                }

                // Still runs when there is no line number, so the country buttons and hints are
                // filled either way.
                updateCountryViews();
            } finally {
                // The dialog is dismissed even if building the country codes throws.
                progressDialog.dismiss();
            }
        }

    }
}
