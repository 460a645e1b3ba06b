/*
 * Loads the URL read in initData into a WebView, shows progress from page start until it finishes
 * or fails, and keeps link navigation in the same view. The close control leaves the SDK through
 * fragmentState.exitQbon.
 */
package com.teltatro.qbonsdk.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltatro.qbonsdk.view.layout.QbonInVaildLayout;

/**
 * Full-screen web page with a close button; its URL comes from the "storeinfo_webview_url" param.
 */
public class QbonInVaildFragment  extends BaseFragment{
	private QbonInVaildLayout layout;
	private String url;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses layout and url, so initView and initData must already have run; a missing param
		// gives a null url, which is passed on as it is.
		layout.webView.loadUrl(url);
	}

	@Override
	public ViewGroup getContentView() {
		return layout;
	}

	@Override
	protected void initView() {
		layout = new QbonInVaildLayout(getActivity());
	}

	@Override
	protected void bindListeners() {
		layout.closeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fragmentState.exitQbon();
			}
		});
		layout.webView.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				showProgress();
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL here and returning true keeps links inside this WebView.
				view.loadUrl(url);
				return true;
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				hideProgress();
			}
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				hideProgress();
			}
		});
	}

	@Override
	protected void initData() {
		url = (String) getParams().get("storeinfo_webview_url");
	}

	@Override
	protected void onShow() {
		
	}

	@Override
	protected void onHide() {
		
	}

}
