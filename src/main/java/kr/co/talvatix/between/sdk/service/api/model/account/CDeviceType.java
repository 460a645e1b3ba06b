/*
 * Declares two device kinds, D_iOS and D_ANDROID. CAppVersion records one of them.
 */
package kr.co.talvatix.between.sdk.service.api.model.account;

public enum CDeviceType {
    D_iOS,
    D_ANDROID
}
