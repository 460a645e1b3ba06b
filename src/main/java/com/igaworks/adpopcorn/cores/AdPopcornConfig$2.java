/*
 * Task that requests the advertising id through AdInfoManager and routes the result, with the
 * captured key and value, to AdPopcornConfig.access$48300.
 */
package com.igaworks.adpopcorn.cores;

import com.igaworks.adpopcorn.cores.common.AdInfoManager;

class AdPopcornConfig$2 implements Runnable {

	final AdPopcornConfig this$0;
	final String val$key;
	final String val$value;

	AdPopcornConfig$2(AdPopcornConfig config, String key, String value) {
		this$0 = config;
		val$key = key;
		val$value = value;
	}

	@Override
	public void run() {
		AdInfoManager.getInstance(this.this$0.context).requestAdInfo(this.this$0.context, new AdPopcornConfig$2$1(this));
	}
}
