package kr.co.talvatix.android.couple.feature.redeem;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivityIntents;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.SNSShareApps;
import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.between.api.model.attachment.CEmbeddedButton;
import kr.co.talvatix.between.api.model.attachment.action.CAction;
import kr.co.talvatix.between.api.model.attachment.action.CActionType;
import kr.co.talvatix.between.api.model.attachment.action.CActionUrlLink;
import kr.co.talvatix.between.api.model.chat.CMessage;

public class RedeemFragment extends AbstractCoupleFragment {

    /**
     * Only its name is used, as the charset argument to URLDecoder.decode, which is why each
     * decode must catch UnsupportedEncodingException.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private WebView                   webView;

    /**
     * Set to true just before the user is sent to another app to share or review; onResume reads
     * it and clears it, so the page reloads once on return.
     */
    private boolean shouldReloadUrl = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content layout is set here so the views that onActivityCreated looks up with
        // findView already exist.
        setContentLayout(2130903155);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Toolbar toolbar = findView(R.id.toolbar_main);
        setToolbar(toolbar);

        getToolbarHelper().setTitle(2131231795);

        ThemeToolbarContent toolbarContent = findView(R.id.vg_toolbar);
        // The toolbar's up button navigates up instead of going back through WebView history.
        toolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateUp();
            }
        });

        webView = findView(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // History and form data are cleared before the first load, so the page starts without
        // earlier entries.
        webView.clearHistory();
        webView.clearFormData();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true tells the WebView the app has handled the address, so the WebView
                // does not load it.
                boolean ret = true;
                String urlLowerCase = Strings.a(url);
                if (urlLowerCase.startsWith("between+request://redeem/recommend")) {
                    shareRecommendation(url);
                } else if (urlLowerCase.startsWith("between+request://chat/sendmessage")) {
                    sendChatMessage(url);
                } else if (urlLowerCase.startsWith("between+request://review")) {
                    requestReview();
                } else {
                    // Addresses that are not special go to the default WebViewClient behaviour,
                    // and its result is returned.
                    ret = super.shouldOverrideUrlLoading(webView, urlLowerCase);
                }
                return ret;
            }
        });
        // This first load happens only on activity creation; later visits use the refresh address
        // from onResume.
        webView.loadUrl(RedeemUrls.createRedirectUri(context).toString());
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before the reload so that a later resume does not reload again
        // unless another share or review sets it.
        if (shouldReloadUrl) {
            shouldReloadUrl = false;
            webView.loadUrl(RedeemUrls.createRefreshUri().toString());
        }
    }

    /**
     * Builds a chat message from the query parameters title, msg and url, then opens the chat
     * screen with it. The link is nested from the inside out: URL link, then URL-link action, then
     * a button labelled with title, then an embedded-button attachment on the message text msg.
     */
    private void sendChatMessage(String url) {
        Uri data = Uri.parse(url);
        try {
            // Uri.getQueryParameter already returns a decoded value, and URLDecoder decodes it a
            // second time.
            String title = URLDecoder.decode(data.getQueryParameter("title"), UTF8.name());
            String msg = URLDecoder.decode(data.getQueryParameter("msg"), UTF8.name());
            String link_url = URLDecoder.decode(data.getQueryParameter("url"), UTF8.name());

            CActionUrlLink actionUrlLink = new CActionUrlLink();
            actionUrlLink.setUrl(link_url);

            CAction action = new CAction();
            action.setType(CActionType.T_URL_LINK);
            action.setUrlLink(actionUrlLink);

            CEmbeddedButton embeddedButton = new CEmbeddedButton();
            embeddedButton.setText(title);
            embeddedButton.setAction(action);

            CAttachment attachment = new CAttachment();
            attachment.setAttachmentType(CAttachmentType.T_EMBEDDED_BUTTON);
            attachment.setEmbeddedButton(embeddedButton);

            CMessage message = new CMessage(msg, attachment);

            // Handing the message to the chat screen means the user sees it there rather than
            // having it sent from this fragment.
            startActivity(ChattingActivityIntents.createWithMessage(context, message));
        } catch (UnsupportedEncodingException e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Shares msg and url through the app named by the application parameter. Names that match none
     * of the seven branches share nothing.
     */
    private void shareRecommendation(String url) {
        Uri data = Uri.parse(url);
        try {
            // This is set before any decoding, so the page reloads on resume even when decoding
            // throws or the application name matches nothing.
            shouldReloadUrl = true;
            String application = URLDecoder.decode(data.getQueryParameter("application"));
            String msg = URLDecoder.decode(data.getQueryParameter("msg"), UTF8.name());
            String link_url = URLDecoder.decode(data.getQueryParameter("url"), UTF8.name());
            String title = URLDecoder.decode(data.getQueryParameter("title"), UTF8.name());

            // For example, msg "Try this" and url "x" give "Try this: x".
            String shareUrl = msg + ": " + link_url;
            if ("facebook".equals(application)) {
                SNSShareApps.shareToFacebook(context, shareUrl);
            } else if ("twitter".equals(application)) {
                SNSShareApps.shareToTwitter(context, shareUrl);
            } else if ("line".equals(application)) {
                SNSShareApps.shareToLine(context, shareUrl);
            } else if ("whatsapp".equals(application)) {
                SNSShareApps.shareToWhatsApp(context, shareUrl);
            } else if ("email".equals(application)) {
                // Email is the only target that also gets title, used together with the combined
                // text.
                SNSShareApps.shareByEmail(context, title, shareUrl);
            } else if ("sms".equals(application)) {
                SNSShareApps.shareBySms(context, shareUrl);
            } else if ("kakaotalk".equals(application)) {
                // KakaoTalk receives msg alone, without the link.
                SNSShareApps.shareToKakaoTalk(context, msg);
            }
        } catch (UnsupportedEncodingException e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Marks the page for a reload on return, then opens the store review through SNSShareApps.
     */
    private void requestReview() {
        shouldReloadUrl = true;
        SNSShareApps.openStoreReview(context);
    }
}
