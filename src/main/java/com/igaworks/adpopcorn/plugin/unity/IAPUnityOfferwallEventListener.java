/*
 * The same two no-argument callbacks as IAdPOPcornEventListener, for the Unity plugin.
 */
package com.igaworks.adpopcorn.plugin.unity;

public interface IAPUnityOfferwallEventListener {
    void OnAgreePrivacy();

    void OnClosedOfferWallPage();
}
