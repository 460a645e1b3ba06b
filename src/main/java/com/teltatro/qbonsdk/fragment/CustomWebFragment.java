/*
 * Shows a web page whose address and fallback title come from the fragment's params, with back,
 * forward, reload and open-in-browser controls. Each time a page finishes loading, a background
 * thread requests the same URL again with HttpURLConnection. If that request fails, the thread
 * posts the "page not valid" string to the title bar. Otherwise it posts the page title, which may
 * be replaced by a fallback and shortened. The worker thread never touches views: it hands the
 * text to messageHandler, and only the handler sets it on titleText.
 */
package com.teltatro.qbonsdk.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.view.layout.CustomWebLayout;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 商店詳細頁
 */
public class CustomWebFragment extends BaseFragment{

    /**
     * Built in initView; the handler and every click listener dereference it, so they assume
     * initView has already run.
     */
    CustomWebLayout layout;

    /**
     * Loaded into the WebView and also reused unchanged by the browser button; storeTitle is only
     * a fallback page title.
     */
    String storeUrl = "";
    String storeTitle;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment. Each
     * message's obj must be a String, which becomes the title text.
     */
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String title = (String)msg.obj;
            layout.titleText.setText(title);

        }
    };

    @Override
    protected ViewGroup getContentView() {
        return layout;
    }

    @Override
    protected void initData() {
        try {
            // A value that is not a String throws ClassCastException, and so does a failing
            // getParams call; the catch swallows it and keeps the previous values of storeUrl and
            // storeTitle.
            storeUrl = (String)getParams().get("storeinfo_webview_url");
            storeTitle = (String) getParams().get("storeinfo_webview_title");
        }catch(Exception e) {e.printStackTrace();}
    }

    @Override
    protected void initView() {
        layout = new CustomWebLayout(getActivity());

        layout.webView.loadUrl(storeUrl);
        layout.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);

                // Check the page's HTTP status off the UI thread, then post the title
                final String pageTitle = view.getTitle();
                // pageTitle is read before the thread starts because the WebView has to be queried
                // on its own thread; the worker only uses the captured copy.
                new Thread() {

                    public void run() {
                        boolean failed;
                        HttpURLConnection huc = null;
                        try {

                            URL myUrl = new URL(url);
                            huc = (HttpURLConnection)myUrl.openConnection();
                            // getResponseCode performs the request. Only exactly 200 counts as
                            // success, so a 204, a 404 or an unfollowed redirect all mark the page
                            // as failed.
                            int statCode = huc.getResponseCode();

                            if(statCode != 200) {

                                failed = true;
                            } else {
                                failed = false;
                            }
                        } catch(Exception e) {
                            // Any exception lands here, including a malformed URL, an I/O error,
                            // or a ClassCastException when the scheme's connection is not HTTP.
                            failed = true;
                            e.printStackTrace();
                        } finally {
                            // huc is still null if openConnection threw, so it is only
                            // disconnected when a connection was actually created.
                            if(huc != null) {
                                huc.disconnect();
                            }
                        }

                        Message msg = new Message();
                        if(failed) {
                            msg.obj = getString(R.string.qbon_connect_page_not_vaild);
                        } else {
                            String title = pageTitle;

                            // The fallback order is the page's own title, then storeTitle from the
                            // params, then the URL itself.
                            if(TextUtils.isEmpty(title)) {
                                if(!TextUtils.isEmpty(storeTitle)) {
                                    title = storeTitle;
                                } else {
                                    title = url;
                                }
                            }

                            // Long titles are cut to 13 characters plus an ellipsis. For example,
                            // "Welcome to our flagship store" (29 characters) becomes "Welcome to
                            // ou...".
                            if(title.length() > 13) {
                                title = title.substring(0,13) + "...";
                            }


                            msg.obj = title;
                        }



                        // Sent to the handler so that setText runs on the handler's looper rather
                        // than on this worker thread.
                        messageHandler.sendMessage(msg);
                    }

                }.start();
            }

            public void onPageStarted (WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }
        });

    }

    @Override
    protected void bindListeners() {

        // The title area leaves the page entirely by clearing the back stack, while the arrow icon
        // below only steps back within the WebView.
        layout.titleButtonLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               fragmentState.clearBackStack();
           }
        });

        layout.titleBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page there is no history, so a tap here does nothing.
                if(layout.webView.canGoBack()) {
                    layout.webView.goBack();
                }
            }
        });

        layout.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(layout.webView.canGoForward()) {
                    layout.webView.goForward();
                }
            }
        });

        layout.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.webView.reload();
            }
        });

        layout.browserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Opens storeUrl, not the page currently shown. A failure such as no matching
                    // activity is caught and only printed.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
                    startActivity(intent);
                }catch(Exception e) {e.printStackTrace();}
            }
        });
    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onHide() {

    }

}
