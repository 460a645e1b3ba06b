/*
 * Declares the external credential types, and FACEBOOK is currently the only one.
 */
package kr.co.talvatix.between.sdk.service.api.model.account;

public enum CExternalCredentialType {
    FACEBOOK
}
