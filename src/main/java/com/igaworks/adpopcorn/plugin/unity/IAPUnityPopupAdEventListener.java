/*
 * The popup ad callbacks of IAPPopupAdEventListener, with each error passed as an int code and a
 * message instead of an object.
 */
package com.igaworks.adpopcorn.plugin.unity;

public interface IAPUnityPopupAdEventListener {
    void OnLoadPopupAdFailure(int errorCode, String errorMessage);

    void OnLoadPopupAdSuccess();

    void OnPopupAdClose();

    void OnShowPopupAdFailure(int errorCode, String errorMessage);

    void OnShowPopupAdSuccess();
}
