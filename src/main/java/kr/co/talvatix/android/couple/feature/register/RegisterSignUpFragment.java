/*
 * Runs the sign-up card of the register flow, with two ways in: an email and password form, and a
 * Facebook login. For email sign-up, validateInput checks the form, a confirm dialog follows, and
 * then submitSignUp calls signController.signUp. Facebook login goes through UiLifecycleHelper:
 * its status callback fetches the profile, stores it in UserStates.FACEBOOK_INFO, and tries
 * signInWithCredential. A later email sign-up reads that stored token and attaches it. onCreate
 * must run before onActivityCreated, because the helper, signController and defaultEmail it sets
 * are used once the views are bound. AnimationEvents from the event bus enable or disable the
 * buttons while cards move.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.format.Time;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.google.common.base.Strings;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.ErrorCodes;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.AnimationEvent;
import kr.co.talvatix.android.couple.model.CFacebookInfoModel;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.MarketTypeUtils;
import kr.co.talvatix.android.couple.utils.Validator;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.ViewUtils;
import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.between.api.model.authentication.CExternalCredentialType;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.registration.SignUpV2Result;
import kr.co.talvatix.concurrent.CompleteCallback;

public class RegisterSignUpFragment extends RegisterViewAttachFragment {

    private View emailFormView;
    private View marketFormView;
    private RegisterIntroActivity introActivity;
    private ImageView backButton;
    private Button signUpButton;
    private TextView signInButton;
    private RegisterCardLayout cardLayout;
    private View blockingView;
    private EditText emailField;
    private EditText passwordField;
    private EditText passwordConfirmField;
    private CheckBox termsCheckBox;
    private TextView termsTextView;
    private CheckBox marketingCheckBox;
    private TextView marketingTextView;
    private FacebookLoginButton facebookButton;
    private View shakeTargetView;
    /**
     * Name of the first device account that matches the email pattern, or null if none matches. It
     * prefills the email field and refills it when the Facebook session closes.
     */
    private String defaultEmail;
    /**
     * Created in onCreate; every sign-up and credential sign-in request goes through it.
     */
    private RegisterSignController signController;

    private UiLifecycleHelper facebookHelper;
    /**
     * Built when the fragment is constructed, so it exists before onCreate hands it to
     * UiLifecycleHelper. It only forwards each session change to onSessionStateChanged.
     */
    private Session.StatusCallback facebookStatusCallback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            RegisterSignUpFragment.this.onSessionStateChanged(session, state, exception);
        }
    };

    /**
     * An opened session starts an async profile request, and a closed one drops the stored
     * Facebook info. Every other state, such as opening, does nothing.
     */
    private void onSessionStateChanged(final Session session, final SessionState state, Exception exception) {
        if (state.isOpened()) {
            Request.newMeRequest(session, new Request.GraphUserCallback() {
                @Override
                public void onCompleted(final GraphUser user, Response response) {
                    // A null user, as when the request fails, stores nothing and does not try to
                    // sign in.
                    if (user != null) {
                        UserStates.FACEBOOK_INFO.clear(stateCtx);

                        final String facebookId = user.getId();
                        // Email and gender are read from the raw property map, and either may be
                        // missing. They depend on the "email" permission and other permissions
                        // requested in onActivityCreated.
                        final String fbEmail = (String) user.asMap().get("email");
                        final String fbUserName = user.getName();
                        final String fbBirthday = user.getBirthday();
                        final String fbGender = (String) user.asMap().get("gender");

                        CFacebookInfoModel fbInfoModel = new CFacebookInfoModel();
                        fbInfoModel.setFacebookId(facebookId);
                        fbInfoModel.setAccessToken(session.getAccessToken());

                        if (fbEmail != null) {
                            fbInfoModel.setEmail(fbEmail);
                            // This overwrites whatever is in the field, including the prefilled
                            // defaultEmail.
                            emailField.setText((String) user.asMap().get("email"));
                        }

                        if (fbUserName != null) {
                            fbInfoModel.setUserName(fbUserName);
                        }
                        if (fbBirthday != null) {
                            String[] p = fbBirthday.split("/");
                            // Only a full MM/DD/YYYY date is parsed
                            if (p.length == 3) {
                                // For example, "12/25/1990" splits into ["12","25","1990"], giving
                                // year 1990, month 11 (Time counts months from 0) and monthDay 25,
                                // at midnight.
                                Time t = new Time();
                                t.year = Integer.parseInt(p[2]);
                                t.month = Integer.parseInt(p[0]) - 1;
                                t.monthDay = Integer.parseInt(p[1]);
                                t.hour = 0;
                                t.minute = 0;
                                t.second = 0;
                                // normalize(true) ignores daylight saving and returns the date as
                                // milliseconds, which is what the model stores.
                                fbInfoModel.setBirthdayTimeMillis(t.normalize(true));
                            }
                        }
                        if (fbGender != null) {
                            // "male" maps to 1 and "female" to 2. Any other string leaves the
                            // gender unset.
                            if (fbGender.equals("male")) {
                                fbInfoModel.setGender(1);
                            } else if (fbGender.equals("female")) {
                                fbInfoModel.setGender(2);
                            }
                        }

                        // Stored so that onResume and submitSignUp can read the profile later,
                        // after this callback has returned.
                        UserStates.FACEBOOK_INFO.set(stateCtx, fbInfoModel);

                        try {
                            // Requests a 200x200 picture keyed by the Facebook id. A
                            // URISyntaxException is only logged, so the sign-in below still runs.
                            String pictureURL = buildPictureUrl(facebookId, 200, 200);
                            CoupleImageUtils.downloadImage(context, pictureURL, facebookId);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        // Signs in with the same token only after the profile is stored. If the
                        // server has no account for it, the stored token stays available for
                        // submitSignUp.
                        loginWithExternal(session.getAccessToken(), CExternalCredentialType.FACEBOOK);
                    }
                }
            }).executeAsync();
        } else if (state.isClosed()) {
            // Closing clears the stored profile, so a later sign-up sends no Facebook credential;
            // the field then goes back to the device account email.
            UserStates.FACEBOOK_INFO.clear(stateCtx);
            if (!Strings.isNullOrEmpty(defaultEmail)) {
                emailField.setText(defaultEmail);
            }
        }
    }

    /**
     * Negative sizes are clamped to 0, and a 0 size is left out of the query. For example, ("123",
     * 200, 200) gives the picture path with height=200 then width=200, followed by the fixed
     * parameter. If both sizes are 0 or less, it throws IllegalArgumentException.
     */
    private static String buildPictureUrl(final String graphPath,
                                          final int width, final int height)
            throws URISyntaxException {

        final int _width = Math.max(width, 0);
        final int _height = Math.max(height, 0);

        if (_width == 0 && _height == 0) {
            throw new IllegalArgumentException("Either width or height must be greater than 0");
        }

        final Uri.Builder builder = new Uri.Builder().encodedPath(String.format("https://graph.facebook.com/%s/picture", graphPath));
        if (_height != 0) {
            builder.appendQueryParameter("height", String.valueOf(_height));
        }
        if (_width != 0) {
            builder.appendQueryParameter("width", String.valueOf(_width));
        }
        builder.appendQueryParameter("migration_overrides", "{october_2012:true}");

        return builder.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each lifecycle method below forwards to this helper. Without that, session changes and
        // the login activity's result would not reach facebookStatusCallback.
        facebookHelper = new UiLifecycleHelper(getActivity(), facebookStatusCallback);
        facebookHelper.onCreate(savedInstanceState);

        // Registers for onEventMainThread; onDestroy unregisters it.
        CoupleEventBus.getInstance().register(this);

        this.signController = new RegisterSignController(context);
        setContentLayout(R.layout.register_sign_up);

        // Email address
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        // The first account whose name looks like an email wins. With no accounts, or none
        // matching, defaultEmail stays null and the field is left empty.
        Account[] accounts = AccountManager.get(context).getAccounts();
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                defaultEmail = account.name;
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        facebookHelper.onResume();

        // When the view is rebuilt while a session is still open, this refills the email field and
        // the button's account name from the stored profile.
        Session activeSession = Session.getActiveSession();
        if (activeSession.isOpened()) {
            CFacebookInfoModel fbInfoModel = UserStates.FACEBOOK_INFO.get(stateCtx);

            if (fbInfoModel != null) {
                String fbUserEmail = fbInfoModel.getEmail();
                String fbUserName = fbInfoModel.getUserName();
                if (fbUserEmail != null)
                    emailField.setText(fbUserEmail);
                if (fbUserName != null)
                    facebookButton.setFacebookAccountName(fbUserName);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        facebookHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        facebookHelper.onDestroy();
        CoupleEventBus.getInstance().unregister(this);
    }

    /**
     * The buttons are enabled when the event's flag is true and disabled otherwise. The back
     * handler is reinstalled only if RegisterIntroActivity still holds this fragment, so a
     * fragment that has been replaced by openSignIn does not take over back presses.
     */
    public void onEventMainThread(AnimationEvent event) {
        if (event.getAnimating()) {
            backButton.setEnabled(true);
            signUpButton.setEnabled(true);
            signInButton.setEnabled(true);

            if (RegisterIntroActivity.getFragment(getActivity()) instanceof RegisterSignUpFragment) {
                introActivity.setOnBackButtonPressedListener(new RegisterIntroActivity.OnBackButtonPressedListener() {
                    @Override
                    public void handleBackPressed() {
                        RegisterIntroActivity.updateState(introActivity, false);
                    }
                });
            }
        } else {
            backButton.setEnabled(false);
            signUpButton.setEnabled(false);
            signInButton.setEnabled(false);

            // While disabled, back presses are not routed to this fragment.
            introActivity.setOnBackButtonPressedListener(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        facebookHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Bundle args) {
        super.onActivityResult(requestCode, resultCode, data, args);
        // Passes the Facebook login activity's result to the session; that result is what ends up
        // calling onSessionStateChanged.
        facebookHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Play Store builds swap the email form for the market form. marketFormView stays null
        // otherwise, which is why onCardExpanded tests the same condition before using it.
        emailFormView = findViewById(R.id.email_form);
        if (MarketTypeUtils.isGooglePlayStore()) {
            emailFormView.setVisibility(View.GONE);
            marketFormView = findViewById(R.id.market_form);
            marketFormView.setVisibility(View.VISIBLE);
        }

        shakeTargetView = findViewById(R.id.shake_target_view);
        cardLayout = (RegisterCardLayout) findViewById(R.id.card);
        backButton = (ImageView) findViewById(R.id.back_button);
        signUpButton = (Button) findViewById(R.id.sign_up_button);
        signInButton = (TextView) findViewById(R.id.go_sign_in);
        blockingView = findViewById(R.id.blocking_view);
        facebookButton = (FacebookLoginButton) findViewById(R.id.facebook_button);
        emailField = (EditText) findViewById(R.id.email);
        if (!Strings.isNullOrEmpty(defaultEmail)) {
            emailField.setText(defaultEmail);
        }
        passwordField = (EditText) findViewById(R.id.password);
        passwordConfirmField = (EditText) findViewById(R.id.password_confirm);
        termsCheckBox = (CheckBox) findViewById(R.id.agree_terms);
        termsTextView = (TextView) findViewById(R.id.agree_terms_text_view);
        marketingCheckBox = (CheckBox) findViewById(R.id.agree_receive_marketing);
        marketingTextView = (TextView) findViewById(R.id.agree_receive_marketing_text_view);


        passwordField.setTypeface(Typeface.DEFAULT);
        passwordConfirmField.setTypeface(Typeface.DEFAULT);

        // The strings are parsed as HTML, and LinkMovementMethod makes their links tappable
        // without checking the box.
        termsTextView.setText(Html.fromHtml(getResourceString(R.string.sign_up_agree_terms)));
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsTextView.setLinkTextColor(getColor(R.color.couple_main_color));
        marketingTextView.setText(Html.fromHtml(getResourceString(R.string.sign_up_agree_receive_marketing)));
        marketingTextView.setMovementMethod(LinkMovementMethod.getInstance());
        marketingTextView.setLinkTextColor(getColor(R.color.couple_main_color));

        cardLayout.updateCardGravity();
        padCheckBoxes();

        facebookButton.setFragment(this);
        // The email and birthday that onSessionStateChanged reads come only with these
        // permissions.
        facebookButton.setReadPermissions(Arrays.asList(
                "public_profile",
                "email",
                "user_birthday"
        ));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSignUpClicked();
            }
        });
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSignIn();
            }
        });

        // The keyboard's Done key on the last field runs the same path as the sign-up button.
        // Other actions return false so the default handling applies.
        passwordConfirmField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSignUpClicked();
                    handled = true;
                }
                return handled;
            }
        });

        // The cast needs the host to be RegisterIntroActivity. The back handler set here sends
        // back presses to updateState with false, the same as the back button.
        introActivity = (RegisterIntroActivity) getActivity();
        introActivity.setOnBackButtonPressedListener(new RegisterIntroActivity.OnBackButtonPressedListener() {
            @Override
            public void handleBackPressed() {
                RegisterIntroActivity.updateState(introActivity, false);
            }
        });

        // Fires only after every view above is bound, so the listener gets a complete view.
        if (attachListener != null) {
            attachListener.onViewAttached(getView());
        }
    }

    private void padCheckBoxes() {

        // FIXME: Magic numbers
        ViewUtils.expandTouchArea(termsCheckBox, 10, 10, 30, 30);
        ViewUtils.expandTouchArea(marketingCheckBox, 10, 10, 30, 30);
    }

    /**
     * Hides the keyboard first, so the layout request runs after the screen has regained its full
     * height.
     */
    private void onBackClicked() {
        hideKeyboard();
        rootLayout.requestLayout();
        RegisterIntroActivity.updateState(getActivity(), false);
    }

    private void hideKeyboard() {
        KeyboardUtil.hideKeyboard(context, emailField);
        KeyboardUtil.hideKeyboard(context, passwordField);
    }

    /**
     * Nothing is sent until validation passes and the user confirms the email in the dialog titled
     * with it. Cancel just closes the dialog.
     */
    private void onSignUpClicked() {
        hideKeyboard();

        if (validateInput()) {
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(emailField.getText().toString());
            builder.setMessageTextSize(15.0f);
            builder.setMessageResource(R.string.register_signup_email_confirm);
            builder.setPositiveButton(R.string.register_signup_email_confirm_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    submitSignUp();
                }
            });
            builder.setNegativeButton(R.string.global_button_cancel, null);
            builder.show2();
        }
    }

    /**
     * The Facebook credential is filled only when a profile is stored. Otherwise an empty
     * CExternalCredential is still passed.
     */
    private void submitSignUp() {
        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();
        CExternalCredential fbCred = new CExternalCredential();

        CFacebookInfoModel fbInfoModel = UserStates.FACEBOOK_INFO.get(stateCtx);

        if (fbInfoModel != null) {
            fbCred.setExternalAccessToken(fbInfoModel.getAccessToken());
            fbCred.setType(CExternalCredentialType.FACEBOOK);
        }

        CAPIControllerFuture future = signController.signUp(email, password, getTimeZoneOffset(), getLocaleName(), fbCred, false);
        // Error and progress dialogs are attached first; the success and failure handlers below
        // react to the parsed response.
        future.addCallback(CAPIResponseCallbacks.errorDialog(context));
        future.addCallback(CCallbacks.progressDialog(context));
        future.addResponseCallback(CAPIResponseCallbacks.onSuccess(new APIResponseCallback<SignUpV2Result>() {
            @Override
            public void onResponse(APIResponse<SignUpV2Result> response) {
                CoupleApplication.onSignedIn();

                introActivity.setOnBackButtonPressedListener(null);
                // On success the back handler is cleared before the state change, so a back press
                // during the transition does nothing here. Note that this passes false, while
                // loginWithExternal passes true.
                RegisterIntroActivity.updateState(getActivity(), false);
            }
        }));

        future.addResponseCallback(CAPIResponseCallbacks.onFailure(new APIResponseCallback<SignUpV2Result>() {
            @Override
            public void onResponse(APIResponse<SignUpV2Result> response) {
                ErrorCode errorCode = ErrorCodes.fromResponse(response);

                // A malformed password gets a dialog that must be dismissed; every other error
                // code only gets a short toast.
                if (errorCode == ErrorCode.MALFORMED_PASSWORD) {

                    CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
                    builder.setTitleResource(R.string.global_dialog_info);
                    builder.setMessageResource(R.string.sign_up_malformed_password);
                    builder.setPositiveButton(R.string.global_button_ok, null);
                    builder.show2();
                } else {
                    ErrorCodes.makeToast(context, errorCode, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    /**
     * Signs in with an external token. Failures close the Facebook session, except when the server
     * has no account for the credential.
     */
    public void loginWithExternal(String token, CExternalCredentialType externalCredentialType) {
        CExternalCredential fbCred = new CExternalCredential();
        fbCred.setExternalAccessToken(token);
        fbCred.setType(externalCredentialType);
        CAPIControllerFuture future = signController.signInWithCredential(fbCred);
        // Responses the server refused show no dialog here, because the failure handler below
        // decides per error code; a request that got no answer always shows one.
        future.addCallback(CAPIResponseCallbacks.filteredErrorDialog(context, new CAPIResponseCallbacks.APIResponseDialogCallback() {
            @Override
            public boolean shouldShowFailureDialog(APIResponse response) {
                return true;
            }

            @Override
            public boolean shouldShowErrorDialog(APIResponse response) {
                return false;
            }
        }));
        future.addResponseCallback(CAPIResponseCallbacks.onSuccess(new APIResponseCallback() {
            @Override
            public void onResponse(APIResponse response) {
                CoupleApplication.onSignedIn();

                hideKeyboard();

                introActivity.setOnBackButtonPressedListener(null);
                RegisterIntroActivity.updateState(getActivity(), true);
            }
        }));
        // Any failed result closes the session and clears its token, which reaches
        // onSessionStateChanged as a closed state and drops the stored profile.
        future.addCallback(new CompleteCallback<CControllerResult>() {
            @Override
            public void onComplete(CControllerResult result) {
                if (result.isFailed()) {
                    if (Session.getActiveSession() != null) {
                        Session.getActiveSession().closeAndClearTokenInformation();
                    }
                }
            }
        });
        future.addCallback(CCallbacks.loginProgressDialog(context));
        future.addResponseCallback(CAPIResponseCallbacks.onFailure(new APIResponseCallback() {
            @Override
            public void onResponse(APIResponse response) {
                ErrorCode errorCode = ErrorCodes.fromResponse(response);

                if (errorCode == ErrorCode.ELEMENT_NOT_FOUND) {
                    // No account for this credential yet; the user stays on the sign-up form
                } else if (errorCode == ErrorCode.INVALID_ARGUMENT) {
                    // The complete callback above also closes the session for failed results.
                    if (Session.getActiveSession() != null) {
                        Session.getActiveSession().closeAndClearTokenInformation();
                    }
                } else {
                    ErrorCodes.makeToast(context, errorCode, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    /**
     * Swaps in the sign-in fragment with a fade and records it in the activity. onEventMainThread
     * reads that record to decide whether this fragment still owns the back press.
     */
    private void openSignIn() {
        RegisterSignInFragment fragment = new RegisterSignInFragment();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.fragment_container, fragment)
                .commit();

        RegisterIntroActivity.setFragment(getActivity(), fragment);
    }

    /**
     * Raw offset in milliseconds, without daylight saving; for example, UTC+9 gives 32400000. Any
     * exception leaves it at 0.
     */
    private int getTimeZoneOffset() {
        int timeZoneOffset = 0;
        try {
            timeZoneOffset = TimeZone.getDefault().getRawOffset();
        } catch (Exception e) {
            //ignore
        }
        return timeZoneOffset;
    }

    /**
     * Sends the device locale string, for example "ko_KR". If reading the configuration throws, it
     * falls back to "en_US".
     */
    private String getLocaleName() {
        String localeString;
        try {
            localeString = context.getResources().getConfiguration().locale.toString();
        } catch (Exception e) {
            localeString = new Locale("en", "US").toString();
        }
        return localeString;
    }

    /**
     * Checks in a fixed order: email, empty passwords, matching passwords, then both checkboxes.
     * The first failure shakes the form, shows one dialog and returns false, so the user sees only
     * one problem at a time. Both the terms box and the marketing box must be checked.
     */
    private boolean validateInput() {
        boolean valid = false;
        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();
        String passwordConfirm = passwordConfirmField.getText().toString();
        final boolean termsChecked = termsCheckBox.isChecked();
        final boolean marketingChecked = marketingCheckBox.isChecked();

        if (!Validator.isValidEmail(email)) {
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            shakeTargetView.startAnimation(shake);
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitleResource(R.string.sign_up_require_check_title);
            builder.setMessageResource(R.string.sign_up_require_check_email);
            builder.setPositiveButton(R.string.global_button_ok, null);
            builder.show2();
        } else if (StringUtils.isEmpty(password) || Strings.isNullOrEmpty(passwordConfirm)) {
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            shakeTargetView.startAnimation(shake);
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitleResource(R.string.sign_up_require_check_title);
            builder.setMessageResource(R.string.sign_up_require_password_input);
            builder.setPositiveButton(R.string.global_button_ok, null);
            builder.show2();
        } else if (!passwordConfirm.equals(password)) {
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            shakeTargetView.startAnimation(shake);
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitleResource(R.string.sign_up_require_check_title);
            builder.setMessageResource(R.string.sign_up_require_check_confirm_password);
            builder.setPositiveButton(R.string.global_button_ok, null);
            builder.show2();
        } else if (!termsChecked || !marketingChecked) {
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            shakeTargetView.startAnimation(shake);
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitleResource(R.string.sign_up_require_check_title);
            if (!termsChecked) {
                builder.setMessageResource(R.string.sign_up_require_check_agree_terms);
            } else {
                builder.setMessageResource(R.string.sign_up_require_check_agree_marketing);
            }
            builder.setPositiveButton(R.string.global_button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!termsChecked) {
                        animateCheckBox(termsCheckBox);
                    }
                    if (!marketingChecked) {
                        animateCheckBox(marketingCheckBox);
                    }
                }
            });
            builder.show2();
        } else {
            valid = true;
        }

        return valid;
    }

    /**
     * Fades alpha from 1 to 0; with one repeat it runs twice. The start listener sets the empty
     * drawable, and the end listener sets checkbox_1 and resets alpha to 1, since the animation
     * ends at 0.
     */
    private void animateCheckBox(final CheckBox checkBox) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(checkBox, "alpha", 1f, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                checkBox.setButtonDrawable(R.drawable.checkbox_empty_1);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                checkBox.setButtonDrawable(R.drawable.checkbox_1);
                ViewHelper.setAlpha(checkBox, 1f);
            }
        });
        animator.setRepeatCount(1);
        animator.start();
    }

    /**
     * Hides the blocking view and moves the card to the top. The scroll is posted, so it runs
     * after the pending layout, when the visible form's height is known. It then scrolls down by
     * that form's height.
     */
    @Override
    public void onCardExpanded() {
        blockingView.setVisibility(View.GONE);
        cardLayout.alignCardTop();

        cardLayout.getScrollView().post(new Runnable() {
            @Override
            public void run() {
                if (MarketTypeUtils.isGooglePlayStore()) {
                    cardLayout.getScrollView().scrollTo(0, marketFormView.getHeight());
                } else {
                    cardLayout.getScrollView().scrollTo(0, emailFormView.getHeight());
                }

            }
        });

        super.onCardExpanded();
    }

    /**
     * Shows the blocking view again and recenters the card.
     */
    @Override
    public void onCardCollapsed() {
        blockingView.setVisibility(View.VISIBLE);
        cardLayout.centerCard();
        cardLayout.updateCardGravity();

        super.onCardCollapsed();
    }
}
