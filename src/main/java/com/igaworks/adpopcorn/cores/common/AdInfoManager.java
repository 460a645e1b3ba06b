/*
 * Hands out one shared manager that starts an advertising id lookup per request.
 */
package com.igaworks.adpopcorn.cores.common;

import android.content.Context;

/**
 * Starts the advertising id lookups.
 */
public class AdInfoManager {
	private static AdInfoManager instance;

	public static AdInfoManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdInfoManager();
		}
		return instance;
	}

	/**
	 * Returns the fetcher already started; its listener runs on that worker thread, not the
	 * caller's.
	 */
	public AdInfoFetcher requestAdInfo(Context context, AdInfoFetcher.AdInfoListener listener) {
		AdInfoFetcher fetcher = new AdInfoFetcher(context, listener);
		fetcher.start();
		return fetcher;
	}
}
