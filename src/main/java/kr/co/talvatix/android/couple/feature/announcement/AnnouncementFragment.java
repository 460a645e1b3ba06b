/*
 * Shows an announcement web page in a WebView. The URL comes from the fragment arguments read in
 * onCreate and is loaded in onActivityCreated, once the views exist. The nested WebViewClient
 * intercepts two URL forms: a fixed close URL finishes the screen, and a URL prefixed with
 * "modal+" opens the remainder in CommonWebActivity. When a page finishes, the spinner is hidden
 * and the page title becomes the action bar title. A load error swaps in a bundled asset page.
 */
package kr.co.talvatix.android.couple.feature.announcement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.DisplayUtils;

public class AnnouncementFragment extends AbstractCoupleFragment {

    protected View             rootView;
    protected ProgressBar      progressBar;
    protected WebView           webView;

    private String url;
    private String   content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_announcement);

        // url must be set here because onActivityCreated passes it straight to loadUrl.
        url = (String) Bundles.getArgument(this, ".feature.announcement.AnnouncementActivity.extra_url");
        content = (String) Bundles.getArgument(this, ".feature.announcement.AnnouncementActivity.extra_content");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(false);

        rootView = findView(R.id.rootView);

        progressBar = (ProgressBar) findView(R.id.progressCommon);
        // The spinner stays visible until the client's onPageFinished hides it.
        progressBar.setVisibility(View.VISIBLE);

        webView = (WebView) findView(R.id.webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new UrlCatchingWebViewClient());
        webView.getSettings().setSupportZoom(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // History, form data and the cache (disk files included, because of true) are cleared
        // before loading, so the page is fetched fresh and not served from an earlier visit.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        webView.loadUrl(url);
        // With a transparent WebView, rootView's chat_title colour shows behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        int colorChat = getColor(R.color.chat_title);
        rootView.setBackgroundColor(colorChat);

        // 고해상도 화면에서는 웹뷰에 여백 추가
        if (DisplayUtils.getDensityDpi(context)>240) {
            // Above 240 dpi, the WebView gets margins of 15dp on the left and right, 40dp on top
            // and 38dp at the bottom, converted to pixels. The cast assumes the WebView's parent
            // is a FrameLayout.
            int leftPadding = DisplayUtils.dpToPixel(context, 15.0F);
            int topPadding = DisplayUtils.dpToPixel(context, 40.0F);
            int rightPadding = leftPadding;
            int bottomPadding= DisplayUtils.dpToPixel(context, 38.0F);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.webView.getLayoutParams();
            params.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
            this.webView.setLayoutParams(params);
        }
    }

    private class UrlCatchingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means the URL was handled here and the WebView will not load it;
            // false lets it load normally. For example, "modal+X" starts CommonWebActivity with X
            // as its web URL and leaves the announcement open underneath.
            if (url.equals("between://announcement/close")) {
                finish();
                return true;
            }  else if (url.startsWith("modal+")) {
                String actualUrl = url.substring("modal+".length());
                Intent intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("extra_web_url", actualUrl);
                intent.putExtra("extra_log_tag", "ANNOUNCEMENT");
                startActivity(intent);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);

            try {
                // Any exception from setting the title is ignored, so the only effect is that the
                // title stays unset.
                getSupportActionBar().setTitle(view.getTitle());
            } catch (Exception ex) {
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error page is loaded into the same WebView, and its own onPageFinished then
            // hides the spinner.
            webView.loadUrl("file:///android_asset/service_not_available.html");
        }
    }

    public boolean isBackNavigable() {
        return true;
    }
}
