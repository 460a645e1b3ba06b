/*
 * Declares four session platforms, ending with S_UNKNOWN.
 */
package kr.co.talvatix.between.sdk.service.api.model.account;

public enum CSessionType {
    S_ANDROID,
    S_iOS,
    S_WINDOWS,
    S_UNKNOWN
}
