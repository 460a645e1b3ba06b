package kr.co.talvatix.android.couple.between.oauth;

import kr.co.talvatix.between.sdk.service.oauth.BetweenError;

/**
 * Errors a third-party app gets back from the confirm and management screens; the values are the
 * SDK's BetweenError codes, which the apps compare numerically.
 */
public enum OAuthErrorCode {
    CANNOT_READ_CODE(BetweenError.CANNOT_READ_CODE),
    ILLEGAL_STATE(BetweenError.ILLEGAL_STATE),
    WRONG_ARGS(BetweenError.WRONG_ARGS),
    NETWORK_FAIL(BetweenError.NETWORK_FAIL),
    UNKNOWN_FORMAT(BetweenError.UNKNOWN_FORMAT),
    LOGIN_FAIL(BetweenError.LOGIN_FAIL),
    NOT_ALLOWED(BetweenError.NOT_ALLOWED);

    private final int value;

    OAuthErrorCode(BetweenError error) {
        this.value = error.getValue();
    }

    public int getValue() {
        return value;
    }
}
