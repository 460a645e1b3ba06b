/*
 * Drives a preference screen's Facebook toggle by linking or unlinking a Facebook login as an
 * external credential of the account. init sets up the Facebook SDK and a callback manager whose
 * login success starts credential creation, then registers handlePreferenceChange with the view.
 * The hosting fragment must forward activity results to onFacebookActivityResult for that callback
 * to fire. Each server request runs on the io scheduler, is delivered on the main thread and is
 * cut off at the fragment's DESTROY event. Its handlers close the progress dialog and set the
 * toggle. A CREDENTIAL_ALREADY_EXISTS error opens a dialog whose OK repeats creation with the flag
 * set to true.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.Arrays;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.between.api.model.authentication.CExternalCredentialType;
import kr.co.talvatix.android.couple.between.api.model.error.CError;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.register.RegisterSignController;
import kr.co.talvatix.android.couple.model.CFacebookInfoModel;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

public class PreferenceSocialNetworkPresenter implements PreferenceSocialNetworkContract.Presenter {

    /**
     * Gives init its application context and is passed as the host of the Facebook login screen,
     * so the login result comes back through this fragment.
     */
    private final Fragment fragment;
    private final PreferenceSocialNetworkContract.View view;

    /**
     * Every request is bound until FragmentEvent.DESTROY, so replies arriving after the fragment
     * is destroyed never reach the view.
     */
    private final Observable<FragmentEvent> lifecycle;
    private final SchedulerProvider schedulerProvider;

    private final SubscriberFactory subscriberFactory;
    private final StateCtx stateCtx;
    private final RegisterSignController registerSignController;

    /**
     * Stays null until init runs. onFacebookActivityResult checks for null, so a result that
     * arrives earlier only resets the toggle.
     */
    private CallbackManager callbackManager;

    public PreferenceSocialNetworkPresenter(Fragment fragment,
                                            PreferenceSocialNetworkContract.View view,
                                            Observable<FragmentEvent> lifecycle,
                                            SchedulerProvider schedulerProvider,
                                            SubscriberFactory subscriberFactory,
                                            StateCtx stateCtx,
                                            RegisterSignController registerSignController) {
        this.fragment = fragment;
        this.view = view;
        this.lifecycle = lifecycle;
        this.schedulerProvider = schedulerProvider;
        this.subscriberFactory = subscriberFactory;
        this.stateCtx = stateCtx;
        this.registerSignController = registerSignController;
    }

    @Override
    public void init() {
        // The fragment must be attached when init runs, because getActivity() supplies the context
        // here.
        FacebookSdk.sdkInitialize(fragment.getActivity().getApplicationContext());

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        createFacebookCredential(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled login clears FACEBOOKINFOS from the shared state. The toggle
                        // itself was already set off by onFacebookActivityResult for the non-OK
                        // result.
                        UserStates.FACEBOOKINFOS.clear(stateCtx);
                    }

                    @Override
                    public void onError(FacebookException error) {
                        // The error is only printed; nothing here changes the toggle or the state.
                        error.printStackTrace();
                    }
                });

        // Logging out any current Facebook session means a later switch-on starts from no current
        // access token.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }

        view.setPreferenceChangeListener(this::handlePreferenceChange);
    }

    /**
     * Returns false for the Facebook key and true for every other key. For Facebook, the toggle is
     * set only through refreshFacebookPreference once an outcome is known. Example: switching off
     * while AccountStates holds a credential starts a server delete, and without one the toggle is
     * set off at once. A null newValue would throw NullPointerException when unboxed, and the
     * third parameter is not read.
     */
    boolean handlePreferenceChange(String key, Object newValue, boolean oldValue) {
        if (Objects.equal(key, PreferenceSocialNetworkContract.KEY_SOCIAL_FACEBOOK)) {
            boolean checked = (Boolean) newValue;
            if (checked) {
                LoginManager.getInstance().logInWithReadPermissions(fragment,
                        Arrays.asList("public_profile", "email", "user_birthday"));
            } else {
                // Checking the stored credential first guarantees that deleteFacebookCredential
                // finds a non-null credential whose id it can send.
                if (AccountStates.EXTERNAL_CREDENTIAL.get(stateCtx) != null) {
                    deleteFacebookCredential();
                } else {
                    view.refreshFacebookPreference(false);
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void refreshExternalCredentials() {
        // The progress dialog shown here is closed by whichever of the two handlers receives the
        // reply.
        view.showProgressDialog();
        registerSignController.getExternalCredentials()
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.createPigeonAPISubscriber()
                        .next(this::onExternalCredentialsLoaded)
                        .error(this::onExternalCredentialsError));
    }

    /**
     * An empty collection switches the toggle off. Otherwise the toggle is on if any credential
     * has type FACEBOOK; for example, two credentials, one of them FACEBOOK, give true. The loop
     * keeps going after a match, which does not change the result.
     */
    void onExternalCredentialsLoaded(CCollection<CExternalCredential> externalCredentials) {
        view.dismissProgressDialogWithSuccess();
        if (externalCredentials.getCount() == 0) {
            view.refreshFacebookPreference(false);
            return;
        }

        boolean connectedFacebook = false;
        for (CExternalCredential credential : externalCredentials.getData()) {
            if (credential.getType() == CExternalCredentialType.FACEBOOK) {
                connectedFacebook = true;
            }
        }
        view.refreshFacebookPreference(connectedFacebook);
    }

    void onExternalCredentialsError(Throwable e) {
        // The toggle is left as it was when loading fails.
        view.dismissProgressDialogWithFail();
    }

    @Override
    public void release() {

        // Ends the Facebook session held by the SDK, mirroring the logout in init.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
    }

    @Override
    public void onFacebookActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as the user backing out of login, first switches
        // the toggle off. The callback manager then decides among onSuccess, onCancel and onError.
        if (resultCode != Activity.RESULT_OK) {
            view.refreshFacebookPreference(false);
        }
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends only the access token string, with the flag false. A CREDENTIAL_ALREADY_EXISTS reply
     * is intercepted by handleCredentialApiError together with this LoginResult, so the same token
     * can be reused if the user confirms.
     */
    private void createFacebookCredential(LoginResult result) {
        AccessToken token = result.getAccessToken();
        CFacebookInfoModel model = new CFacebookInfoModel();
        model.setAccessToken(token.getToken());

        view.showProgressDialog();
        registerSignController.createFaceBookExternalCredentials(model, false)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.createPigeonAPISubscriber()
                        .next(this::onFacebookCredentialCreated)
                        .error(this::onFacebookCredentialCreateError)
                        .handleApiError(apiError -> handleCredentialApiError(result, apiError)));
    }

    void onFacebookCredentialCreated(CExternalCredential credential) {
        view.dismissProgressDialogWithSuccess();
        // A credential of any other type closes the dialog but leaves the toggle unchanged.
        if (credential.getType() == CExternalCredentialType.FACEBOOK) {
            view.refreshFacebookPreference(true);
        }
    }

    void onFacebookCredentialCreateError(Throwable e) {
        view.dismissProgressDialogWithFail();
    }

    /**
     * For CREDENTIAL_ALREADY_EXISTS, the progress dialog closes as a success because the conflict
     * now becomes a question for the user. The result is handed to that dialog, and the method
     * returns true. Every other error code returns false.
     */
    Boolean handleCredentialApiError(LoginResult result, CError apiError) {
        if (apiError.getErrorCode() == ErrorCode.CREDENTIAL_ALREADY_EXISTS) {
            view.dismissProgressDialogWithSuccess();
            view.showCredentialAlreadyExistsDialog(result);
            return true;
        } else {
            return false;
        }
    }


    private void deleteFacebookCredential() {
        // Must be non-null here. handlePreferenceChange calls this method only after checking
        // that, and a null credential would fail at getId().
        CExternalCredential externalCredential = AccountStates.EXTERNAL_CREDENTIAL.get(stateCtx);

        view.showProgressDialog();
        registerSignController.deleteExternalCredential(externalCredential.getId())
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.createPigeonAPISubscriber()
                        .next(this::onCredentialDeleted)
                        .error(this::onCredentialDeleteError));
    }

    void onCredentialDeleted(CValue result) {
        // firstNonNull maps a null value to false. Only true closes the dialog as success and
        // switches the toggle off; false or null closes it as failed and leaves the toggle on.
        if ((Boolean) MoreObjects.firstNonNull(result.getValue(), false)) {
            view.dismissProgressDialogWithSuccess();
            view.refreshFacebookPreference(false);
        } else {
            view.dismissProgressDialogWithFail();
        }
    }

    void onCredentialDeleteError(Throwable e) {
        view.dismissProgressDialogWithFail();
    }

    /**
     * Repeats creation with the token of the earlier login and the flag set to true, and routes
     * results to the overwrite handlers. No handleApiError is attached here, so a second
     * CREDENTIAL_ALREADY_EXISTS is not turned into another dialog.
     */
    @Override
    public void onCredentialAlreadyExistsDialogOk(LoginResult result) {
        view.showProgressDialog();
        CFacebookInfoModel model = new CFacebookInfoModel();
        model.setAccessToken(result.getAccessToken().getToken());
        registerSignController.createFaceBookExternalCredentials(model, true)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.createPigeonAPISubscriber()
                        .next(this::onCredentialOverwritten)
                        .error(this::onCredentialOverwriteError));
    }

    void onCredentialOverwritten(CExternalCredential newCredential) {
        view.dismissProgressDialogWithSuccess();
        // Same rule as onFacebookCredentialCreated: the toggle turns on only for a FACEBOOK
        // credential.
        if (newCredential.getType() == CExternalCredentialType.FACEBOOK) {
            view.refreshFacebookPreference(true);
        }
    }

    void onCredentialOverwriteError(Throwable e) {
        view.dismissProgressDialogWithFail();
    }

    @Override
    public void onCredentialAlreadyExistsDialogCancel() {
        // Declining the overwrite leaves the toggle off; no request is made.
        view.refreshFacebookPreference(false);
    }
}
