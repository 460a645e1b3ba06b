/*
 * Task that asks AdInfoManager for the advertising id and hands the result to a listener that
 * sends this key's reward request.
 */
package com.igaworks.adpopcorn.cores;

import com.igaworks.adpopcorn.cores.common.AdInfoManager;

class AdPopcornConfig$1 implements Runnable {

	final AdPopcornConfig this$0;
	final String val$key;

	AdPopcornConfig$1(AdPopcornConfig config, String key) {
		this$0 = config;
		val$key = key;
	}

	@Override
	public void run() {
		AdInfoManager.getInstance(this.this$0.context).requestAdInfo(this.this$0.context, new AdPopcornConfig$1$1(this));
	}
}
