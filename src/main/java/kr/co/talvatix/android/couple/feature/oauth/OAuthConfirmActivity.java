/*
 * Shows a web page where the signed-in user confirms a link request from another app, then returns
 * the outcome to the calling app as an activity result. onCreate builds an OAuthConfirmTask from
 * the launching intent, or from saved state after recreation, wires the OAuthConfirmView
 * callbacks, and either loads the confirm page or first sends the user to LaunchActivity to log
 * in. The task's state (BEFORE, GOING, AFTER) keeps the page from loading twice, and
 * finishWithResult writes the task's result intent and finishes the activity.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;

import java.util.Map;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.oauth.OAuthErrorCode;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleBaseActivity;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.AuthResult;
import kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmTask.TaskState;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Couple App Login Web Page Activity
 * : 앱 연동 로그인을 위한 웹 페이지를 보여줌
 */
public class OAuthConfirmActivity extends CoupleBaseActivity {

    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;

    /**
     * Used together with stateCtx to check for a stored access token and to build the confirm
     * page's request headers.
     */
    @Inject
    Crypter crypter;

    @Inject
    StateCtx stateCtx;

    private OAuthConfirmTask task;
    private OAuthConfirmView confirmView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set; this one enables the
        // indeterminate progress indicator that the page callbacks switch on and off.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        // Injection runs before super.onCreate, so crypter and stateCtx are set before anything
        // below reads them.
        CoupleApplication.get(this).getAppComponent()
                .plus(new OAuthConfirmModule())
                .inject(this);
        super.onCreate(savedInstanceState);

        confirmView = new OAuthConfirmView(this);
        setContentView(confirmView);
        // Binding comes after setContentView because it searches the decor view for R.id.toolbar.
        ButterKnife.bind(this);

        // On a first launch the task reads the caller's intent and getCallingPackage, which
        // Android fills only when this activity was started for a result; after recreation the
        // saved bundle restores the task, including its state.
        if (savedInstanceState == null) {
            task = new OAuthConfirmTask(getIntent(), getCallingPackage());
            logger.debug("new task state()=" + task.getState());
        } else {
            task = new OAuthConfirmTask(savedInstanceState);
            logger.debug("old task state()=" + task.getState());
        }

        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);
        toolbar.getToolbarContent().getUpButton().setOnClickListener(view -> finish());

        confirmView.setWebViewClientInterface(new OAuthConfirmView.WebViewCallback() {
            @Override
            public void shouldOverrideUrlLoading(WebView view, String url) {
                // The view forwards this only for URLs that parse to a result; the requested
                // scopes are copied in as the accepted scopes before finishing.
                AuthResult authResult = OAuthUrls.parseOverriddenConfirmUrl(url);
                authResult.setAcceptedScopeSet(task.getRequestedScopeSet());
                setProgressBarIndeterminateVisibility(true);

                finishWithResult(authResult);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                setProgressBarIndeterminateVisibility(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                setProgressBarIndeterminateVisibility(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error ends the flow with NETWORK_FAIL; the view has already begun loading
                // its fallback page.
                finishWithResult(new AuthResult(OAuthErrorCode.NETWORK_FAIL));
            }
        });

        // Without a stored access token the user logs in first through LaunchActivity flagged as
        // an external login; request code 17 routes that outcome back to onActivityResult.
        if(!AccountStates.hasAccessToken(stateCtx, crypter)) {
            Intent loginIntent = new Intent(this, LaunchActivity.class);
            loginIntent.putExtra("kr.co.talvatix.android.couple.feature.LaunchActivity.isExternalLogin", true);
            startActivityForResult(loginIntent, 17);
        } else {
            loadConfirmPage();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving is delegated to the task, which decides from its own state whether anything is
        // written.
        if (task != null) {
            task.saveInstanceState(outState);
        }
    }

    /**
     * 연동 로그인 시작 준비 : 연동 Web Application Ui 로딩
     */
    private void loadConfirmPage() {
        // Proceeds only for a BEFORE task and moves it to GOING at once, so a repeated call from
        // onCreate or onActivityResult returns early without reloading.
        Preconditions.checkState(task != null);
        if (task.getState() != TaskState.BEFORE) {
            logger.debug("Canceled.: state=" + task.getState() + "requestToken=" + task.getRequestToken());
            return;
        }

        // 상태 변경을 변경하기 전에 발동 조건(BEFORE) value 삭제
        task.setState(TaskState.GOING);

        // request token 값 필수
        if (!task.isValid()) {
            // A missing client id or request token ends the flow with WRONG_ARGS and loads
            // nothing.
            finishWithResult(new AuthResult(OAuthErrorCode.WRONG_ARGS));
            return;
        }

        // 연결/연동 Web Application Ui 로딩
        String uiUrl = OAuthUrls.getConfirmUiUrl(task);
        // The URL is built from the task's fields and the headers from the stored account state
        // read through stateCtx and crypter.
        Map<String, String> orgHeader = OAuthUrls.getConfirmUiHeader(stateCtx, crypter);
        confirmView.getWebView().loadUrl(uiUrl, orgHeader);
    }


    /**
     * AuthResult 를 Activity Result Intent 로 변경해서 return
     * finish()
     */
    private void finishWithResult(AuthResult aResult) {
        // The finally block finishes the activity even if building the result intent throws;
        // errors travel as an extra inside the intent, and the result code is RESULT_OK whenever
        // setResult is reached.
        try {
            // For an invalid task getResultIntent returns an intent carrying only the error.
            task.setResult(aResult);

            Intent resultIntent = task.getResultIntent();
            // The state becomes AFTER only after the intent is built; from then on
            // saveInstanceState writes nothing for this task.
            task.setState(TaskState.AFTER);
            setResult(RESULT_OK, resultIntent);
        } finally {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 17, the login started in onCreate, is handled; the token is checked
        // again instead of using resultCode, so a failed or cancelled login ends with LOGIN_FAIL.
        switch (requestCode) {
            case 17:
                if (!AccountStates.hasAccessToken(stateCtx, crypter)) {
                    finishWithResult(new AuthResult(OAuthErrorCode.LOGIN_FAIL));
                } else {
                    loadConfirmPage();
                }
                break;
        }
    }
}
