/*
 * Two no-argument callbacks: privacy agreed, and offerwall page closed.
 */
package com.igaworks.adpopcorn.interfaces;

public interface IAdPOPcornEventListener {
	void OnAgreePrivacy();

	void OnClosedOfferWallPage();
}
