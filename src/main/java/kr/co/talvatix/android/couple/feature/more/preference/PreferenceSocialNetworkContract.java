/*
 * Sets the contract between the social network preference screen's presenter and view. The
 * presenter has init and release calls, refreshes external credentials, takes Facebook activity
 * results and handles the two outcomes of the credential conflict dialog. The view switches the
 * Facebook preference and shows that dialog.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.content.Intent;

import com.facebook.login.LoginResult;

import kr.co.talvatix.android.couple.core.CoupleState;
import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView;

public interface PreferenceSocialNetworkContract {
    /**
     * The preference key for the Facebook switch, built by CoupleState.externalKey from a fixed
     * base name.
     */
    String KEY_SOCIAL_FACEBOOK           = CoupleState.externalKey("pref_social_facebook_enable");

    interface Presenter {
        void init();
        void release();

        void refreshExternalCredentials();

        void onFacebookActivityResult(int requestCode, int resultCode, Intent data);

        void onCredentialAlreadyExistsDialogOk(LoginResult loginResult);
        void onCredentialAlreadyExistsDialogCancel();
    }


    interface View extends ProgressDialogShowingView, PreferenceView {
        void refreshFacebookPreference(boolean enable);

        void showCredentialAlreadyExistsDialog(LoginResult loginResult);
    }
}
