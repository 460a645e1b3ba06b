/*
 * Callbacks for showing a video ad: failure with an APVideoError, success, and close.
 */
package com.igaworks.adpopcorn.interfaces;

import com.igaworks.adpopcorn.cores.common.APVideoError;

public interface IAPShowVideoAdEventListener {
	void OnShowVideoAdFailure(APVideoError error);

	void OnShowVideoAdSuccess();

	void OnVideoAdClose();
}
