package kr.co.talvatix.between.api.model.authentication;

/**
 * Providers an external credential can come from, with UNKNOWN as fallback.
 */
public enum CExternalCredentialType {
    FACEBOOK,
    UNKNOWN;

}
