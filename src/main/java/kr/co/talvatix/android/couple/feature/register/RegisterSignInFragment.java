/*
 * Runs the sign-in card of the registration flow in two ways: email and password sent through
 * RegisterSignController, or a Facebook access token sent as an external credential. When a
 * Facebook SDK session opens, a profile request fills UserStates.FACEBOOK_INFO and preloads the
 * profile picture, and only then is the token sent. Both paths add a shared success callback that
 * marks the app signed in and advances RegisterIntroActivity, while an unknown Facebook account
 * opens the sign-up fragment instead. AnimationEvent messages from the event bus switch the
 * buttons and back handling on or off, and keyboard callbacks move the card so the inputs stay in
 * view.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;

import java.net.URISyntaxException;
import java.util.Arrays;

import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.ErrorCodes;
import kr.co.talvatix.android.couple.controller.OnResultCallback;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.AnimationEvent;
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity;
import kr.co.talvatix.android.couple.model.CFacebookInfoModel;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.MarketTypeUtils;
import kr.co.talvatix.android.couple.utils.Validator;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.between.api.model.authentication.CExternalCredentialType;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.concurrent.CompleteCallback;

public class RegisterSignInFragment extends RegisterViewAttachFragment {

    private RegisterSignController signController;
    private RegisterIntroActivity introActivity;

    private RegisterCardLayout cardLayout;

    /**
     * The Facebook session only reports state changes if every lifecycle call is forwarded to this
     * helper. That means onCreate, onResume, onPause, onDestroy, onSaveInstanceState and activity
     * results, which the overrides below all do.
     */
    private UiLifecycleHelper facebookHelper;
    private FacebookLoginButton facebookButton;
    private ImageView backButton;
    private TextView signUpButton;
    private TextView forgotPasswordText;
    private Button signInButton;

    private View titleView;
    private View formView;
    private View facebookContainer;
    private View alternateContainer;
    private EditText emailField;
    private EditText passwordField;

    /**
     * Passed to the UiLifecycleHelper in onCreate, so every session state change from the SDK ends
     * up in onSessionStateChanged.
     */
    private Session.StatusCallback sessionStatusCallback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            onSessionStateChanged(session, state, exception);
        }
    };

    /**
     * Acts only when the state is opened; closed or failed states, and any exception, are ignored.
     * An opened session starts an asynchronous request for the user's own profile. A null user in
     * the result leaves both the stored profile and the sign-in untouched.
     */
    private void onSessionStateChanged(final Session session, SessionState state, Exception exception) {

        if (state.isOpened()) {

            Request request = Request.newMeRequest(session, new Request.GraphUserCallback() {

                @Override
                public void onCompleted(GraphUser user, Response response) {
                    if (user != null) {

                        // Any earlier stored profile is dropped before the new model is built, so
                        // nothing from a previous account stays stored.
                        UserStates.FACEBOOK_INFO.clear(stateCtx);

                        String fbUserId = user.getId();
                        // Email and gender are read from the raw field map and may be null, like
                        // name and birthday. Each optional field is copied into the model only
                        // when present.
                        String fbEmail = (String) user.asMap().get("email");
                        String fbName = user.getName();
                        String fbBirthday = user.getBirthday(); // MM/dd/yyyy
                        String fbGender = (String) user.asMap().get("gender");

                        CFacebookInfoModel uhsm = new CFacebookInfoModel();

                        uhsm.setFacebookId(fbUserId);
                        uhsm.setAccessToken(session.getAccessToken());

                        if (fbEmail != null) {
                            uhsm.setEmail(fbEmail);
                        }

                        if (fbName != null) {
                            uhsm.setUserName(fbName);
                        }

                        if (fbBirthday != null) {
                            // Example: "07/15/1990" splits into three parts, giving year 1990,
                            // month 6 (Time months start at 0) and day 15 at midnight.
                            // normalize(true) then returns epoch milliseconds, ignoring daylight
                            // saving. A birthday that does not split into exactly three parts is
                            // skipped.
                            String[] parts = fbBirthday.split("/");
                            if (parts.length == 3) {
                                Time time = new Time();
                                time.year = Integer.parseInt(parts[2]);
                                time.month = Integer.parseInt(parts[0]) - 1;
                                time.monthDay = Integer.parseInt(parts[1]);
                                time.hour = 0;
                                time.minute = 0;
                                time.second = 0;
                                uhsm.setBirthdayTimeMillis(time.normalize(true));
                            }
                        }

                        if (fbGender != null) {
                            // Gender becomes 1 for "male" and 2 for "female"; any other value
                            // leaves the model's gender unset.
                            if (fbGender.equals("male")) {
                                uhsm.setGender(1);
                            } else if (fbGender.equals("female")) {
                                uhsm.setGender(2);
                            }
                        }

                        UserStates.FACEBOOK_INFO.set(stateCtx, uhsm);

                        try {
                            // Warms the image cache with a 200 by 200 picture keyed by the
                            // Facebook id. A URISyntaxException is only printed, so the sign-in
                            // below runs whether or not the preload starts.
                            String imageUrl = buildPictureUrl(fbUserId, 200, 200);
                            CoupleImageUtils.preloadImage(context, imageUrl, fbUserId);
                        } catch (URISyntaxException e1) {
                            e1.printStackTrace();
                        }

                        // Sends the same token that was stored in the model above.
                        signInWithExternalCredential(session.getAccessToken(), CExternalCredentialType.FACEBOOK);
                    }
                }
            });
            request.executeAsync();
        }
    }

    /**
     * Negative sizes are clamped to 0, and a dimension of 0 is left out of the query. If both are
     * 0, an IllegalArgumentException is thrown. Example: (id, 200, 0) gives only height=200, while
     * (id, 200, 200) gives height=200 then width=200. In both cases the fixed migration parameter
     * follows.
     */
    private static String buildPictureUrl(String facebookId, int width, int height) throws URISyntaxException {

        String uriString;
        width = Math.max(width, 0);
        height = Math.max(height, 0);

        if (width == 0 && height == 0) {
            throw new IllegalArgumentException("Either width or height must be greater than 0");
        }

        Uri.Builder b = new Uri.Builder().encodedPath(String.format("https://graph.facebook.com/%s/picture", facebookId));

        if (height != 0) {
            b.appendQueryParameter("height", String.valueOf(height));
        }
        if (width != 0) {
            b.appendQueryParameter("width", String.valueOf(width));
        }

        b.appendQueryParameter("migration_overrides", "{october_2012:true}");

        uriString = b.toString();

        return uriString;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper is created and given savedInstanceState before anything else, so the SDK can
        // restore its session state.
        facebookHelper = new UiLifecycleHelper(getActivity(), sessionStatusCallback);
        facebookHelper.onCreate(savedInstanceState);

        // Registration here is matched by unregister in onDestroy. While registered,
        // AnimationEvent posts reach onEventMainThread.
        CoupleEventBus.getInstance().register(this);

        signController = new RegisterSignController(context);

        setContentLayout(R.layout.fragment_register_sign_in);

        // Closing and clearing any active session means a new Facebook login is needed each time
        // this fragment is created. Together with the clear below, no earlier account's token or
        // profile is reused.
        if (Session.getActiveSession() != null) {
            Session.getActiveSession().closeAndClearTokenInformation();
        }

        UserStates.FACEBOOK_INFO.clear(stateCtx);
    }

    @Override
    public void onResume() {
        super.onResume();
        facebookHelper.onResume();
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
     * When getAnimating() is true, the four controls are enabled. The back listener is reinstalled
     * only if RegisterIntroActivity still reports this fragment as current, so it is skipped once
     * openSignUp has made the sign-up fragment current. When false, the controls are disabled and
     * back handling is removed.
     */
    public void onEventMainThread(AnimationEvent e) {
        if (e.getAnimating()) {
            backButton.setEnabled(true);
            signInButton.setEnabled(true);
            signUpButton.setEnabled(true);
            forgotPasswordText.setEnabled(true);

            if (RegisterIntroActivity.getFragment(getActivity()) instanceof RegisterSignInFragment) {
                introActivity.setOnBackButtonPressedListener(new RegisterIntroActivity.OnBackButtonPressedListener() {
                    @Override
                    public void handleBackPressed() {
                        RegisterIntroActivity.updateState(introActivity, true);
                    }
                });
            }
        } else {
            backButton.setEnabled(false);
            signInButton.setEnabled(false);
            signUpButton.setEnabled(false);
            forgotPasswordText.setEnabled(false);

            introActivity.setOnBackButtonPressedListener((RegisterIntroActivity.OnBackButtonPressedListener) null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        facebookHelper.onSaveInstanceState(outState);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Bundle extras) {
        super.handleActivityResult(requestCode, resultCode, data, extras);

        // Forwards activity results so the outcome of the Facebook login screen reaches the
        // session and its status callback.
        facebookHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);

        backButton = (ImageView) findView(R.id.sh_view_intro_sign_in_back_btn);
        signInButton = (Button) findView(R.id.sh_view_intro_sign_in_submit_btn);
        signUpButton = (TextView) findView(R.id.sh_view_intro_sign_up_btn);
        titleView = findView(R.id.sh_view_intro_title);

        facebookContainer = findView(R.id.hs_view_sign_in_with_facebook);

        // In Google Play Store builds the Facebook area is hidden and the alternate area shown.
        // alternateContainer is assigned only in this branch, and onKeyboardShown reads it only
        // under the same check.
        if (MarketTypeUtils.isGooglePlayStore()) {
            facebookContainer.setVisibility(View.GONE);
            alternateContainer = findView(R.id.hs_view_sign_in_alternate);
            alternateContainer.setVisibility(View.VISIBLE);
        }

        formView = findView(R.id.hs_view_sign_in_inputs);
        cardLayout = (RegisterCardLayout) findView(R.id.hs_view_intro_card_layout);

        emailField = (EditText) findView(R.id.hs_view_sign_in_email);
        passwordField = (EditText) findView(R.id.hs_view_intro_sign_in_password);
        forgotPasswordText = (TextView) findView(R.id.hs_view_sign_in_forgot_password);
        forgotPasswordText.setLinkTextColor(getColor(R.color.register_sign_in_link));

        facebookButton = (FacebookLoginButton) findView(R.id.hs_view_intro_sign_in_fb);
        facebookButton.setFragment(this);
        // The requested permissions cover the email and birthday fields that onSessionStateChanged
        // reads from the profile.
        facebookButton.setReadPermissions(Arrays.asList("public_profile", "email", "user_birthday"));

        cardLayout.updateCardGravity();

        passwordField.setTypeface(Typeface.DEFAULT);
        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean id = false;
                // The keyboard's Done action submits like the sign-in button and consumes the
                // event. Any other action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitSignIn();
                    return true;
                }
                return id;
            }
        });

        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAccountHelp();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToIntro();
            }
        });

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSignIn();
            }
        });

        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSignUp();
            }
        });

        introActivity = (RegisterIntroActivity) getActivity();
        // Until sign-in succeeds, the back key returns to the intro state. onEventMainThread and
        // createSignInCallback later replace or clear this listener.
        introActivity.setOnBackButtonPressedListener(new RegisterIntroActivity.OnBackButtonPressedListener() {
            @Override
            public void handleBackPressed() {
                RegisterIntroActivity.updateState(introActivity, true);
            }
        });

        // The attach listener is told only after every view and listener above is bound.
        if (attachListener != null) {
            attachListener.onViewAttached(getView());
        }
    }

    /**
     * Nothing is sent unless validateInput passes. The future gets an error dialog, a progress
     * dialog and a toast for the failure's error code. The shared success callback then advances
     * the flow.
     */
    public void submitSignIn() {
        if (validateInput()) {
            String email = emailField.getText().toString();
            String password = passwordField.getText().toString();

            CAPIControllerFuture future = signController.signInWithEmail(email, password);
            future.addCompleteCallback(CAPIResponseCallbacks.errorDialog(context));
            future.addCompleteCallback(CCallbacks.progressDialog(context));
            future.addResultCallback(CAPIResponseCallbacks.onFailure(new APIResponseCallback() {
                @Override
                public void onResponse(APIResponse response) {
                    ErrorCode errorCode = ErrorCodes.fromResponse(response);

                    ErrorCodes.makeToast(context, errorCode, 0).show();
                }

            }));
            future.addResultCallback(createSignInCallback());
        }
    }

    /**
     * Wraps the token in a CExternalCredential of the given type. The dialog callback shows
     * failure dialogs but suppresses error dialogs. After a successful completion the Facebook
     * session is closed and its token cleared, so it is not kept once the server has accepted it.
     */
    public void signInWithExternalCredential(String accessToken, CExternalCredentialType type) {
        CExternalCredential externalCredential = new CExternalCredential();
        externalCredential.setExternalAccessToken(accessToken);
        externalCredential.setType(type);

        CAPIControllerFuture future = signController.signInWithCredential(externalCredential);
        future.addCompleteCallback(CAPIResponseCallbacks.errorDialogWithCallback(context, new CAPIResponseCallbacks.APIResponseDialogCallback() {

            @Override
            public boolean shouldShowFailureDialog(APIResponse response) {
                return true;
            }

            @Override
            public boolean shouldShowErrorDialog(APIResponse response) {
                return false;
            }
        }));
        future.addCompleteCallback(new CompleteCallback<CControllerResult>() {
            @Override
            public void onComplete(CControllerResult report) {
                if (report.isSuccess() && Session.getActiveSession() != null) {
                    Session.getActiveSession().closeAndClearTokenInformation();
                }
            }
        });
        future.addCompleteCallback(CCallbacks.loadingDialog(context));
        future.addResultCallback(CAPIResponseCallbacks.onFailure(new APIResponseCallback() {

            @Override
            public void onResponse(APIResponse response) {
                ErrorCode errorCode = ErrorCodes.fromResponse(response);
                // ELEMENT_NOT_FOUND, meaning no account for this credential, opens sign-up instead
                // of showing a message. INVALID_ARGUMENT only closes the Facebook session without
                // a toast. Any other code shows a toast.
                if (errorCode == ErrorCode.ELEMENT_NOT_FOUND) {
                    openSignUp();
                } else if (errorCode == ErrorCode.INVALID_ARGUMENT) {
                    if (Session.getActiveSession() != null) {
                        Session.getActiveSession().closeAndClearTokenInformation();
                    }
                } else {
                    ErrorCodes.makeToast(context, errorCode, 0).show();
                }
            }
        }));
        future.addResultCallback(createSignInCallback());
    }

    /**
     * Shared by both sign-in paths. Once the app is marked signed in, the keyboard is hidden and
     * the back listener removed, so back no longer returns to the intro.
     * RegisterIntroActivity.updateState then moves the flow on.
     */
    private CompleteCallback<CControllerResult> createSignInCallback() {
        return CAPIResponseCallbacks.onSuccess(new APIResponseCallback() {

            @Override
            public void onResponse(APIResponse response) {
                CoupleApplication.onSignedIn();

                hideKeyboard();
                introActivity.setOnBackButtonPressedListener((RegisterIntroActivity.OnBackButtonPressedListener) null);

                RegisterIntroActivity.updateState(getActivity(), true);
            }
        });
    }

    /**
     * Opens the account help page in CommonWebActivity, passing title, URL and log tag as extras,
     * after hiding the keyboard. It always returns true.
     */
    public boolean openAccountHelp() {
        hideKeyboard();

        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("extra_web_title", getString(R.string.register_sign_in_terms_title));
        intent.putExtra("extra_web_url", "https://help.sample-app.example/account/");
        intent.putExtra("extra_log_tag", "ACCOUNT_HELP");
        startActivity(intent);
        return true;
    }

    public boolean returnToIntro() {

        hideKeyboard();
        // The root layout is asked to lay out again before the activity state changes, since the
        // keyboard was just hidden.
        rootLayout.requestLayout();
        RegisterIntroActivity.updateState(getActivity(), true);
        return true;
    }

    private void openSignUp() {
        RegisterSignUpFragment registerSignUpFragment = new RegisterSignUpFragment();
        // The sign-up fragment is added on top of this one with a fade, not swapped in, and is not
        // put on the back stack.
        getFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).add(R.id.register_fragment_container, registerSignUpFragment).commit();
        // Recording the new fragment as current also stops onEventMainThread from reinstalling
        // this fragment's back listener.
        RegisterIntroActivity.setFragment(getActivity(), registerSignUpFragment);
    }

    private void hideKeyboard() {
        // Called for both fields because either may hold focus.
        KeyboardUtil.hideKeyboard(context, emailField);
        KeyboardUtil.hideKeyboard(context, passwordField);
    }

    /**
     * Email is checked before password, and only the first failure is reported, with a shake of
     * the form and an alert. Returns true only when both checks pass.
     */
    private boolean validateInput() {

        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();

        if (!Validator.isValidEmail(email)) {
            Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
            formView.startAnimation(shakeAnimation);
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(R.string.register_error_title);
            builder.setMessage(R.string.register_sign_in_failed);
            builder.setPositiveButton(R.string.common_ok, null);
            builder.show();

        } else if (!Validator.isValidPassword(password)) {
            Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
            formView.startAnimation(shakeAnimation);
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(R.string.register_error_title);
            builder.setMessage(R.string.register_sign_in_invalid_email);
            builder.setPositiveButton(R.string.common_ok, null);
            builder.show();
        } else {
            return true;
        }

        return false;
    }

    @Override
    public void onKeyboardShown() {
        // Hiding the title and pinning the card to the top frees room for the inputs above the
        // keyboard.
        titleView.setVisibility(View.GONE);
        cardLayout.alignCardTop();

        // Scroll past the social sign-in area so the input fields stay visible
        cardLayout.getScrollView().post(new Runnable() {
            @Override
            public void run() {
                if (MarketTypeUtils.isGooglePlayStore()) {
                    cardLayout.getScrollView().scrollTo(0, alternateContainer.getHeight());
                } else {
                    cardLayout.getScrollView().scrollTo(0, facebookContainer.getHeight());
                }
            }
        });

        super.onKeyboardShown();
    }

    @Override
    public void onKeyboardHidden() {
        // Undoes onKeyboardShown: the title comes back before the card is repositioned.
        titleView.setVisibility(View.VISIBLE);
        cardLayout.centerCard();

        // The card is centered again, then moved back to the top if it no longer fits.
        cardLayout.updateCardGravity();

        super.onKeyboardHidden();
    }
}
