/*
 * Listener that, once the advertising id arrives, sends the stored key's reward-completion request
 * with that id; a null result sends nothing.
 */
package com.igaworks.adpopcorn.cores;

import com.igaworks.adpopcorn.cores.common.AdInfoFetcher;

class AdPopcornConfig$1$1 implements AdInfoFetcher.AdInfoListener {

	final AdPopcornConfig$1 this$1;

	AdPopcornConfig$1$1(AdPopcornConfig$1 outer) {
		this$1 = outer;
	}

	@Override
	public void onResult(AdInfoFetcher.AdInfo adInfo) {
		if(adInfo != null) {
			this.this$1.this$0.sendCompleteRewardRequest(this.this$1.val$key, adInfo.getId());
		}
	}

}
