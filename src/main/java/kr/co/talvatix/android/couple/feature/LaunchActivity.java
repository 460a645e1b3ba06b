package kr.co.talvatix.android.couple.feature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.task.GetCheckListAppTask;
import kr.co.talvatix.android.couple.databinding.ActivitySplashBinding;
import kr.co.talvatix.android.couple.external.ExternalActivityRequests;
import kr.co.talvatix.android.couple.external.StartActivityRequest;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment;
import kr.co.talvatix.android.couple.feature.register.RegisterIntroActivity;
import kr.co.talvatix.android.couple.feature.register.RegisterRecoverActivity;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;

/**
 * The launcher. Shows the splash, then sends the user on by the app state: the sign-up flow while
 * no couple is connected, the recovery screen while stored states are missing, else the main
 * screen with the extras it was opened with, the screen its in-app link asks for and the tab a
 * server notification's tap asks for.
 */
public class LaunchActivity extends Activity {

    public static final String EXTRA_REQUEST = LaunchActivity.class.getName() + "..request";
    public static final String EXTRA_IS_EXTERNAL_LOGIN = LaunchActivity.class.getName() + ".isExternalLogin";
    static final String EXTRA_ACTIVITY_REDIRECT = "kr.co.talvatix.android.couple.feature.MainActivity.extra_activity_redirect";

    private static final int REQUEST_REGISTER = 1;
    private static final int REQUEST_RECOVER = 2;

    @Inject
    CoupleAppState appState;

    public static Intent createIntent(int redirectCode) {
        return new Intent(CoupleApplication.getContext(), LaunchActivity.class)
                .putExtra(EXTRA_ACTIVITY_REDIRECT, redirectCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoupleApplication.get(this).getAppComponent().inject(this);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());

        if (savedInstanceState == null) {
            route();
        }
    }

    private void route() {
        switch (appState.getState()) {
            case STATE_INITAL:
            case STATE_REQUEST_NEED:
            case STATE_REQUEST_PENDING:
            case STATE_RECONNECT_PENDING:
                startActivityForResult(new Intent(this, RegisterIntroActivity.class), REQUEST_REGISTER);
                break;
            case STATE_RECOVERY_STATES:
            case STATE_RECOVERY_STICKER:
                startActivityForResult(new Intent(this, RegisterRecoverActivity.class), REQUEST_RECOVER);
                break;
            default:
                if (getIntent().getBooleanExtra(EXTRA_IS_EXTERNAL_LOGIN, false)) {
                    // Opened only to sign in for another screen: report back instead of going on.
                    setResult(RESULT_OK);
                } else {
                    // The server's check list at the start; the screen that comes up shows what it asks for.
                    CoupleApplication.getAppTaskManager().forceExecute(GetCheckListAppTask.class).subscribe(BasicSubscriber2.create());
                    final Intent main = new Intent(this, MainActivity.class);
                    main.setData(getIntent().getData());
                    if (getIntent().getExtras() != null) {
                        main.putExtras(getIntent().getExtras());
                    }
                    final StartActivityRequest request = ExternalActivityRequests.fromIntent(this, getIntent());
                    if (request != null) {
                        StartActivityRequest.putExtrasInto(main, request);
                    }
                    if ("notification".equals(getIntent().getStringExtra(EXTRA_REQUEST))) {
                        main.putExtra(MainTabFragment.KEY_MAIN_TAB_TAG, MainTabFragment.TAB_SPEC_NOTIFICATION);
                    }
                    startActivity(main);
                }
                finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            route();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
