/*
 * Listener that passes the captured key, value and the resolved advertising id to
 * AdPopcornConfig.access$48300; a null result skips the call entirely.
 */
package com.igaworks.adpopcorn.cores;

import com.igaworks.adpopcorn.cores.common.AdInfoFetcher;

class AdPopcornConfig$2$1 implements AdInfoFetcher.AdInfoListener {

	final AdPopcornConfig$2 this$1;

	AdPopcornConfig$2$1(AdPopcornConfig$2 outer) {
		this$1 = outer;
	}

	@Override
	public void onResult(AdInfoFetcher.AdInfo adInfo) {
		if(adInfo != null) {
            AdPopcornConfig.access$48300(this.this$1.this$0, this.this$1.val$key, this.this$1.val$value, adInfo.getId());
		}
	}

}
