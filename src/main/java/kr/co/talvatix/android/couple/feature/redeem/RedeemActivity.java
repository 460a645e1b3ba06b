/*
 * Shows a redeem web page in a WebView and acts on requests the page makes through the
 * between+request URL scheme. onCreate sets up the toolbar and web view, installs a client that
 * routes those URLs to shareToApp, sendChatMessage or writeReview, and loads the redirect URI from
 * RedeemUrls. The page callbacks and onCreateOptionsMenu share pageLoaded and progressMenuItem, so
 * the progress item shows only while a page loads. Share and review requests set needsRefresh,
 * which makes the next onResume load the refresh URI once.
 */
package kr.co.talvatix.android.couple.feature.redeem;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedButton;
import kr.co.talvatix.between.api.model.attachment.action.CAction;
import kr.co.talvatix.between.api.model.attachment.action.CActionType;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionUrlLink;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivityIntents;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.SNSShareApps;

public class RedeemActivity extends CoupleActivity2 {

    /**
     * Only its name is used, as the charset argument to URLDecoder.decode; every Java platform
     * must support UTF-8.
     */
    private static final Charset utf8Charset = Charset.forName("UTF-8");

    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;

    @BindView(R.id.webview)
    WebView webView;

    private MenuItem progressMenuItem;
    private boolean pageLoaded = false;
    private boolean needsRefresh = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set while the
        // base class's onCreate runs.
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);

        // Binding must follow setContentView, because the toolbar and web view are looked up in
        // the layout it inflates.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar()
                    .setTitle(R.string.redeem_title);
        }
        // The up button gets its listener only when the toolbar supplies its content view.
        if (toolbar.getToolbarContent() != null) {
            toolbar.getToolbarContent().getUpButton().setOnClickListener(this::onUpClick);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.clearHistory();
        webView.clearFormData();


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {

                // A recognised prefix is handled natively and returns true, so the WebView does
                // not load that URL; any other URL gets the default client behaviour.
                boolean bHandleNativeScheme = true;

                // A null URL becomes empty, matches no prefix and falls through to the default.
                urlString = Strings.nullToEmpty(urlString);

                //url별 네이티브 핸들러.
                if (urlString.startsWith("between+request://redeem/recommend")) {
                    shareToApp(urlString);
                } else if (urlString.startsWith("between+request://chat/sendMessage")) {
                    sendChatMessage(urlString);
                } else if (urlString.startsWith("between+request://review")) {
                    writeReview();
                } else {
                    bHandleNativeScheme = super.shouldOverrideUrlLoading(view, urlString);
                }

                return bHandleNativeScheme;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The first page can start before the menu exists, so the item may still be null;
                // onCreateOptionsMenu then sets it from pageLoaded.
                if (null != progressMenuItem)
                    progressMenuItem.setVisible(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

                pageLoaded = true;

                if (null != progressMenuItem)
                    progressMenuItem.setVisible(false);
            }
        });

        // The first load is the redirect URI with device, account and installed-app parameters;
        // later reloads use the refresh URI from onResume.
        Uri redirectUri = RedeemUrls.createRedirectUri(this);
        webView.loadUrl(redirectUri.toString());
    }

    void onUpClick(View view) {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_common_close, menu);
        progressMenuItem = menu.findItem(R.id.actionbar_progress);
        // Brings the new item in line with the load state when the menu is built after
        // onPageFinished has already run.
        if (pageLoaded) {
            progressMenuItem.setVisible(false);
        } else {
            progressMenuItem.setVisible(true);
        }

        View customClose = MenuItemCompat.getActionView(menu.findItem(R.id.menu_common_close));
        customClose.setOnClickListener(this::onCloseClick);

        return true;
    }

    void onCloseClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set after a share or review request. It is cleared here, so only the next resume
        // reloads the page.
        if (needsRefresh) {
            needsRefresh = false;
            Uri refreshUri = RedeemUrls.createRefreshUri();
            webView.loadUrl(refreshUri.toString());
        }
    }

    /**
     * Builds a chat message whose text is msg and whose attachment is an embedded button labelled
     * title that opens url, then hands it to the chat screen by intent. For example, title=A,
     * msg=B, url=C gives message B with button A linking to C.
     */
    private void sendChatMessage(String urlString) {

        Uri uri = Uri.parse(urlString);
        try {
            String title = URLDecoder.decode(uri.getQueryParameter("title"), utf8Charset.name());
            String msg = URLDecoder.decode(uri.getQueryParameter("msg"), utf8Charset.name());
            String itemUrl = URLDecoder.decode(uri.getQueryParameter("url"), utf8Charset.name());

            CActionUrlLink urlLink = new CActionUrlLink();
            urlLink.setUrl(itemUrl);

            CAction action = new CAction();
            action.setType(CActionType.T_URL_LINK);
            action.setUrlLink(urlLink);

            CEmbeddedButton embeddedButton = new CEmbeddedButton();
            embeddedButton.setText(title);
            embeddedButton.setAction(action);

            CAttachment cAttachment = new CAttachment();
            cAttachment.setAttachmentType(CAttachmentType.T_EMBEDDED_BUTTON);
            cAttachment.setEmbeddedButton(embeddedButton);

            CMessage message = new CMessage(msg, cAttachment);

            Intent intent = ChattingActivityIntents.createInternalMessageIntent(this, message);
            startActivity(intent);
        } catch (UnsupportedEncodingException ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    /**
     * Decodes the target application, message, link and title, then calls the matching
     * SNSShareApps method. Most targets get msg and url joined, so msg=Hi and url=L give "Hi: L";
     * email also gets title as subject, and the PARAM_KAKAOTALK target gets msg alone. An
     * application value matching no constant shares nothing.
     */
    private void shareToApp(String urlString) {
        Uri uri = Uri.parse(urlString);
        try {

            // Set before decoding, so the page reloads on the next resume even when the share
            // throws or no target matches.
            needsRefresh = true;

            String application = URLDecoder.decode(uri.getQueryParameter("application"));
            String msg = URLDecoder.decode(uri.getQueryParameter("msg"), utf8Charset.name());
            String url = URLDecoder.decode(uri.getQueryParameter("url"), utf8Charset.name());
            String subject = URLDecoder.decode(uri.getQueryParameter("title"), utf8Charset.name());
            String shareTicleAndUrl = msg + ": " + url;

            if (RedeemUrls.PARAM_FACEBOOK.equals(application)) {
                SNSShareApps.shareFacebook(this, shareTicleAndUrl);
            } else if (RedeemUrls.PARAM_TWITTER.equals(application)) {
                SNSShareApps.shareTwitter(this, shareTicleAndUrl);
            } else if (RedeemUrls.PARAM_LINE.equals(application)) {
                SNSShareApps.shareLine(this, shareTicleAndUrl);
            } else if (RedeemUrls.PARAM_WHATSAPP.equals(application)) {
                SNSShareApps.shareWhatsApp(this, shareTicleAndUrl);
            } else if (RedeemUrls.PARAM_EMAIL.equals(application)) {
                SNSShareApps.shareEmail(this, subject, shareTicleAndUrl);
            } else if (RedeemUrls.PARAM_SMS.equals(application)) {
                SNSShareApps.shareSMS(this, shareTicleAndUrl);
            } else if (RedeemUrls.PARAM_KAKAOTALK.equals(application)) {
                SNSShareApps.shareKakaoTalk(this, msg);
            }
        } catch (UnsupportedEncodingException ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    /**
     * Flags a refresh before leaving for the review, so the page reloads when the user returns and
     * onResume runs.
     */
    private void writeReview() {

        needsRefresh = true;

        SNSShareApps.writeReview(this);
    }
}
