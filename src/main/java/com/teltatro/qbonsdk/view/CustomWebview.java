/*
 * A WebView with JavaScript and wide-viewport overview mode enabled. It forwards every scroll
 * change to an optional listener and adds an http scheme to URLs that are not valid as given.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.webkit.URLUtil;
import android.webkit.WebView;

public class CustomWebview extends WebView {

	CustomScrollListener scrollListener;
	
	public CustomWebview(Context context) { 
		super(context);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setLoadWithOverviewMode(true); 
		getSettings().setUseWideViewPort(true);
		requestFocusFromTouch();
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		
		// Without a listener, scroll changes are handled only by WebView itself.
		if(scrollListener!=null)
		scrollListener.onScrollChanged2(l, t, oldl, oldt);
	}
	
	public interface CustomScrollListener{
		public void onScrollChanged2(int l, int t, int oldl, int oldt);
	}
	
	public void setCustomScrollListener(CustomScrollListener scrollListener){
		this.scrollListener = scrollListener;
	}

    @Override
    public void loadUrl(String url) {
        if(URLUtil.isValidUrl(url)){
            super.loadUrl(url);

        }else{
            super.loadUrl("http://"+url);
        }
    }
}
