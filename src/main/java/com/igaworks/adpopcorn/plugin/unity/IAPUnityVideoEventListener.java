/*
 * Video load and show callbacks in one interface, with errors passed as an int code and a message
 * string.
 */
package com.igaworks.adpopcorn.plugin.unity;

public interface IAPUnityVideoEventListener {
    void OnLoadVideoAdFailure(int errorCode, String errorMessage);

    void OnLoadVideoAdSuccess();

    void OnShowVideoAdFailure(int errorCode, String errorMessage);

    void OnShowVideoAdSuccess();

    void OnVideoAdClose();
}
