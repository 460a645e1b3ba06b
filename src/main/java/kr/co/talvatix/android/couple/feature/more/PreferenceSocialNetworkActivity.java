/*
 * Lets the user link or unlink a Facebook login to the account through one switch preference.
 * Turning the switch on starts a Facebook login. The login callback sends the access token to
 * registerSignController to create an external credential, and if it already exists it retries
 * with the force flag once the user confirms. Turning the switch off deletes the stored credential
 * by its id. The switch and AccountStates.EXTERNAL_CREDENTIAL are kept in step, and onResume
 * reloads both from the server's credential list each time the screen comes forward.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.common.base.MoreObjects;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.between.api.model.authentication.CExternalCredentialType;
import kr.co.talvatix.android.couple.between.api.model.error.CError;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.android.couple.core.CoupleState;
import kr.co.talvatix.android.couple.feature.CouplePreferenceActivity;
import kr.co.talvatix.android.couple.feature.more.preference.SwitchCompatPreference;
import kr.co.talvatix.android.couple.feature.register.RegisterSignController;
import kr.co.talvatix.android.couple.inject.ActivityComponent;
import kr.co.talvatix.android.couple.inject.DaggerService;
import kr.co.talvatix.android.couple.model.CFacebookInfoModel;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;

public class PreferenceSocialNetworkActivity extends CouplePreferenceActivity {
	/**
	 * Key of the Facebook switch; onCreate looks the preference up by it after loading the XML, so
	 * it must match a preference in that screen, or facebookPreference is null and setting the
	 * listener fails.
	 */
	private static final String facebookEnableKey = CoupleState.externalKey("pref_social_facebook_enable");

	private SwitchCompatPreference facebookPreference;
	/**
	 * Created in onCreate and tied to the login callback registered there; onActivityResult feeds
	 * it the result of the login screen.
	 */
	private CallbackManager callbackManager;

	/**
	 * Package-visible so the members injector can assign it; it is set by inject in onCreate,
	 * before any callback or onResume uses it.
	 */
	@Inject
	RegisterSignController registerSignController;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityComponent activityComponent = DaggerService.getDaggerComponent(this);
		// Injection comes first because the login callback and onResume both call
		// registerSignController.
		activityComponent.inject(this);

		// The SDK is initialized before the callback manager and LoginManager below are used.
		FacebookSdk.sdkInitialize(this.getApplicationContext());
		callbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult) {
				AccessToken at = loginResult.getAccessToken();

				CFacebookInfoModel model = new CFacebookInfoModel();
				model.setAccessToken(at.getToken());

				// Only the token string is sent; the second argument is false here and true in
				// forceCreateCredential, which runs after the user confirms.
				bindSubscribe(registerSignController.createFaceBookExternalCredentials(model,false),
						new DialogSubscriber(
								((APISubscriber) APISubscriber.create(PreferenceSocialNetworkActivity.this)
										.next(credentialResult -> showFacebookConnected((CExternalCredential) credentialResult)))
										.handleApiError( credentialError -> handleCredentialError(model, (CError) credentialError)), PreferenceSocialNetworkActivity.this));
			}

			void showFacebookConnected(CExternalCredential credentialResult) {
				if (credentialResult.getType() == CExternalCredentialType.FACEBOOK) {
					AccountStates.EXTERNAL_CREDENTIAL.set(stateCtx, credentialResult);
					facebookPreference.setChecked(true);
					facebookPreference.setSummary(R.string.more_setting_social_network_facebook_connected);
				}
			}

			// Returns true only for CREDENTIAL_ALREADY_EXISTS, after showing a dialog whose OK
			// button repeats the create with true and whose Cancel button turns the switch off;
			// any other error code returns false and shows nothing here.
			Boolean handleCredentialError(CFacebookInfoModel model, CError credentialError) {
				if(ErrorCode.CREDENTIAL_ALREADY_EXISTS == credentialError.getErrorCode()) {
					new AlertDialog.Builder(PreferenceSocialNetworkActivity.this)
							.setTitle(R.string.more_setting_social_network_facebook_force_dialog_title)
							.setMessage(R.string.more_setting_social_network_facebook_force_dialog_text)
							.setPositiveButton(R.string.common_button_ok, (dialog, which) -> forceCreateCredential(model, dialog, which))
							.setNegativeButton(R.string.common_button_cancel, (dialog, which) -> showNotConnectedState(dialog, which))
							.show();
					return true;
				}
				return false;
			}

			// Runs only from the dialog's OK button; this second call sets no handleApiError
			// branch of its own.
			void forceCreateCredential(CFacebookInfoModel model, DialogInterface dialog, int which) {
				bindSubscribe(registerSignController.createFaceBookExternalCredentials(model,true),
						new DialogSubscriber(
								APISubscriber.create(PreferenceSocialNetworkActivity.this)
										.next(credentialResult -> applyFacebookCredential((CExternalCredential) credentialResult)), PreferenceSocialNetworkActivity.this));
			}

			void applyFacebookCredential(CExternalCredential credentialResult) {
				// A credential of any other type is ignored, so the switch stays as it was.
				if (credentialResult.getType() == CExternalCredentialType.FACEBOOK) {
					AccountStates.EXTERNAL_CREDENTIAL.set(stateCtx, credentialResult);
					facebookPreference.setChecked(true);
					facebookPreference.setSummary(R.string.more_setting_social_network_facebook_connected);
				}
			}

			void showNotConnectedState(DialogInterface dialog, int which) {
				facebookPreference.setChecked(false);
				facebookPreference.setSummary(R.string.more_setting_social_network_facebook_not_connected);
			}

			@Override
			public void onCancel() {
				// A cancelled login clears the cached Facebook info but leaves the switch alone;
				// onActivityResult turns it off when the result is not OK.
				UserStates.FACEBOOK_INFO.clear(stateCtx);
			}

			@Override
			public void onError(FacebookException exception) {
				exception.printStackTrace();
			}
		});

		// Any Facebook session left from before is logged out here, and again in onDestroy, so
		// each visit starts without a current token.
		if(AccessToken.getCurrentAccessToken() != null)
			LoginManager.getInstance().logOut();

		addPreferencesFromResource(R.xml.preferences_social_network);

		toolbar.setTitle(R.string.more_setting_social_network_title);


		int topPadding = getResources().getDimensionPixelSize(R.dimen.preference_alert_top_padding);
		int sidePadding = getResources().getDimensionPixelSize(R.dimen.preference_side_padding);
		View list = findViewById(android.R.id.list);
		list.setVerticalScrollBarEnabled(false);
		list.setPadding(sidePadding, topPadding, sidePadding, list.getPaddingBottom());

		facebookPreference = (SwitchCompatPreference) findPreference(facebookEnableKey);

		// The listener's return value decides whether Android applies the tapped value.
		facebookPreference.setOnPreferenceChangeListener((preference, newValue) -> handleFacebookToggle(preference, newValue));
	}

	/**
	 * Always returns false, so Android neither applies nor persists the tapped value; the switch
	 * only changes when a login, unlink or server result sets it directly.
	 */
	boolean handleFacebookToggle(Preference preference, Object newValue) {
		boolean checked = (Boolean) newValue;

		if(checked)
			LoginManager.getInstance().logInWithReadPermissions(PreferenceSocialNetworkActivity.this, Arrays.asList("public_profile", "email", "user_birthday"));
		else {
			if(AccountStates.EXTERNAL_CREDENTIAL.get(stateCtx) != null) {
				CExternalCredential credentials = AccountStates.EXTERNAL_CREDENTIAL.get(stateCtx);
				bindSubscribe(registerSignController.deleteExternalCredential(credentials.getId())
                ,new DialogSubscriber(BasicSubscriber.create()
                                .next(value -> handleUnlinkResult((CValue) value))
                        ,PreferenceSocialNetworkActivity.this));
			} else {
				// With no stored credential there is nothing to delete on the server, so the
				// switch is only turned off.
				facebookPreference.setChecked(false);
			}
		}
		return false;
	}

	void handleUnlinkResult(CValue value) {
		// A null value counts as false; on failure the stored credential and the switch stay as
		// they were, so the switch still shows on.
		boolean isSuccess = (Boolean) MoreObjects.firstNonNull(value.getValue(), false);
		if(isSuccess) {
			AccountStates.EXTERNAL_CREDENTIAL.clear(stateCtx);
			facebookPreference.setChecked(false);
			facebookPreference.setSummary(R.string.more_setting_social_network_facebook_not_connected);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, including the return from the login screen, so the switch always
		// ends up matching the server's list.
		bindSubscribe(registerSignController.getExternalCredentials()
		, new DialogSubscriber(BasicSubscriber.create()
				.next(collection -> applyCredentialCollection((CCollection) collection))
				,PreferenceSocialNetworkActivity.this));
	}

	void applyCredentialCollection(CCollection collection) {
		// Any Facebook entry in the list turns the switch on; a list with no entry of type
		// Facebook clears the stored credential and turns the switch off.
		boolean found = false;
		if(collection.getCount() != 0) {
			// Each Facebook entry is stored in turn, so with two such entries the last one is the
			// one kept.
			for(CExternalCredential credential : (List<CExternalCredential>) collection.getData()){
				if (credential.getType() == CExternalCredentialType.FACEBOOK) {
					found = true;
					AccountStates.EXTERNAL_CREDENTIAL.set(stateCtx, credential);
					facebookPreference.setChecked(true);
					facebookPreference.setSummary(R.string.more_setting_social_network_facebook_connected);
				}
			}
		}
		if(!found) {
			AccountStates.EXTERNAL_CREDENTIAL.clear(stateCtx);
			facebookPreference.setChecked(false);
			facebookPreference.setSummary(R.string.more_setting_social_network_facebook_not_connected);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if(AccessToken.getCurrentAccessToken() != null)
			LoginManager.getInstance().logOut();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Runs for every request code, and any result other than RESULT_OK, such as backing out of
		// the login screen, turns the switch off before the result is forwarded.
		if(resultCode != Activity.RESULT_OK) {
			facebookPreference.setChecked(false);
			facebookPreference.setSummary(R.string.more_setting_social_network_facebook_not_connected);
		}

		// Forwarding lets the Facebook SDK hand the result to the onSuccess, onCancel or onError
		// callback.
		if (callbackManager != null)
			callbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
