/*
 * Shows a fixed web page in a WebView and keeps link navigation inside it. initView builds the
 * layout and starts the page load. bindListeners installs a client that shows progress while a
 * page loads and hides it when loading finishes or fails. The back icon clears the back stack.
 */
package com.teltatro.qbonsdk.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltatro.qbonsdk.view.layout.PrivateListLayout;

public class PrivateListFragment extends BaseFragment{
	private PrivateListLayout layout;

	@Override
	public ViewGroup getContentView() {
		return layout;
	}

	@Override
	protected void initView() {
        layout = new PrivateListLayout(getActivity());
        layout.webView.loadUrl("http://tracker.example/TrackDirect.php");
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void bindListeners() {
    	layout.webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				showProgress();
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL in this view and returning true keeps tapped links from opening
				// outside the fragment.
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
		layout.titleBackIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fragmentState.clearBackStack();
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
