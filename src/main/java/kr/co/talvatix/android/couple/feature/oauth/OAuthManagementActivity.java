/*
 * Hosts a web page for managing one OAuth authorization. onCreate injects crypter and stateCtx,
 * sets an OAuthManagementView as content, creates the OAuthManagementTask from the launch intent
 * or restores it from saved state, titles the toolbar with the task's name and loads the
 * management UI for the current user and the task's client ID, with headers built from stateCtx
 * and crypter. When the page navigates to a URL that OAuthUrls turns into a result, the callback
 * hands it to the task and closes the activity. The task is written to every saved state so it
 * survives recreation.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleBaseActivity;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

public class OAuthManagementActivity extends CoupleBaseActivity {

    private OAuthManagementTask session;
    private OAuthManagementView managementView;
    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;

    @Inject
    Crypter crypter;

    @Inject
    StateCtx stateCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes first.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        // Injection runs before super.onCreate, so crypter and stateCtx are set before
        // any base-class work in onCreate.
        CoupleApplication.get(this).getAppComponent().plus(new OAuthManagementModule())
                .inject(this);
        super.onCreate(savedInstanceState);
        managementView = new OAuthManagementView(this);
        setContentView(managementView);


        // Binding follows setContentView because the toolbar is looked up in the decor view, which
        // holds the content only after it is set.
        ButterKnife.bind(this);

        // A null bundle means a fresh launch, so the task reads the intent; otherwise it restores
        // what saveInstanceState wrote.
        if (savedInstanceState == null) {
            session = new OAuthManagementTask(getIntent());
        } else {
            session = new OAuthManagementTask(savedInstanceState);
        }

        setSupportActionBar(toolbar);
        toolbar.setTitle(session.getName());

        toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> finish());

        managementView.setWebViewClientInterface(new OAuthManagementView.WebViewCallback() {
            @Override
            public void shouldOverrideUrlLoading(WebView view, String url) {
                // The view's client passes only URLs it already parsed into a non-null result, so
                // the parse here yields that result again.
                OAuthManagementTask.Result result = OAuthUrls.parseOverriddenManagementUrl(url);
                setProgressBarIndeterminateVisibility(true);
                finishWithResult(result);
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
                view.loadUrl("file:///android_asset/service_not_available.html");
            }
        });
        managementView.getWebView().loadUrl(OAuthUrls.getManagementUiUrl(UserStates.getUserId(stateCtx), session.getClientId()), OAuthUrls.getManagementUiHeader(stateCtx, crypter));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // session can still be null if state is saved before onCreate assigned it.
        if(session != null) {
            session.saveInstanceState(outState);
        }
    }

    private void finishWithResult(OAuthManagementTask.Result result) {
        // finally closes the activity even when setResult throws.
        try {
            session.setResult(result);
        } finally {
            finish();
        }
    }
}
