package com.igaworks.adpopcorn.cores.common;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the device's advertising id and opt-out flag on a worker thread; the listener gets them, or null when
 * Google Play services can't tell them.
 */
public class AdInfoFetcher extends Thread {
	public interface AdInfoListener {
		void onResult(AdInfo adInfo);
	}

	public static class AdInfo {
		private final String id;
		private final boolean optOutEnabled;

		public AdInfo(String id, boolean optOutEnabled) {
			this.id = id;
			this.optOutEnabled = optOutEnabled;
		}

		public String getId() {
			return id;
		}

		public boolean isOptOutEnabled() {
			return optOutEnabled;
		}
	}

	private final Context context;
	private final AdInfoListener listener;

	public AdInfoFetcher(Context context, AdInfoListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void run() {
		AdInfo adInfo = null;
		try {
			AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
			adInfo = new AdInfo(info.getId(), info.isLimitAdTrackingEnabled());
		} catch (Throwable e) {
		}
		listener.onResult(adInfo);
	}
}
