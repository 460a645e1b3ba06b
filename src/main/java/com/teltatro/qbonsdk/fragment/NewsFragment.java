/*
 * News page built around a WebView that loads a fixed tracking address, once in onCreate and again
 * in each onShow. Progress is shown when a page starts and hidden when it finishes or fails. Links
 * that point to an app store open outside the view, and every other link loads inside it. The
 * shared menu selection is set to 0 both on creation and on onShow.
 */
package com.teltatro.qbonsdk.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.layout.NewsLayout;

/**
 * 最新消息頁
 */
public class NewsFragment extends BaseFragment {

    private NewsLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This uses layout.webView, so it depends on initView having built the layout before this
        // line runs.
        layout.webView.loadUrl("http://log.tracker.example/TrackDirect.php?Val=3134315f33363537cea34869696972547261636b");
    }

    @Override
    public ViewGroup getContentView() {
        return layout;
    }

    @Override
    protected void initView() {
        layout = new NewsLayout(getActivity());
        layout.titleText.setText(context.getString(R.string.qbon_my_news));
        ViewUtil.setupMenu(this, layout.contentLayout3);
        layout.subPanelLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindListeners() {
        layout.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentState.exitQbon();
            }
        });


        layout.webView.setWebViewClient(new WebViewClient() {

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                showProgress();
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.toLowerCase().contains("market://search?") || url.toLowerCase().contains("play.google.com/store/apps/details?")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                        startActivity(intent);
                    } catch(Exception e) {e.printStackTrace();}
                } else {
                    view.loadUrl(url);
                }

                // Returning true in every case stops the WebView's own loading; in-view navigation
                // happens only through the explicit loadUrl above.
                return true;


            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hiding progress both here and on error keeps the indicator from staying on
                // screen when a load fails.
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hideProgress();
            }
        });

    }

    @Override
    protected void initData() {
        model.setSelectedIndex(0);
    }

    @Override
    protected void onShow() {
        // The page is reloaded each time it is shown again, not only when it is first created.
        model.setSelectedIndex(0);

        layout.webView.loadUrl("http://log.tracker.example/TrackDirect.php?Val=3134315f33363537cea34869696972547261636b");
    }

    @Override
    protected void onHide() {

    }
}
