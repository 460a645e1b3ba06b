/*
 * Three no-argument callbacks for a campaign page: opened, failed to open, closed.
 */
package com.igaworks.adpopcorn.interfaces;

public interface IAPOpenCampaignPageEventListener {
	void OnOpenSuccess();

	void OnOpenFailure();

	void OnClosed();
}
