/*
 * Popup ad callbacks for loading and showing, each reporting success or failure with an
 * APPopupAdError, plus one for close.
 */
package com.igaworks.adpopcorn.interfaces;

import com.igaworks.adpopcorn.cores.common.APPopupAdError;

public interface IAPPopupAdEventListener {
	void OnLoadPopupAdSuccess();

	void OnLoadPopupAdFailure(APPopupAdError error);

	void OnShowPopupAdSuccess();

	void OnShowPopupAdFailure(APPopupAdError error);

	void OnPopupAdClose();
}
