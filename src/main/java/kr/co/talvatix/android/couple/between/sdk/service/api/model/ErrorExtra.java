package kr.co.talvatix.android.couple.between.sdk.service.api.model;

/**
 * Keys of the extra values an API error may carry (see baseConstants.EXTRA_KEY_*).
 */
public enum ErrorExtra {
    BROKEN_RELATIONSHIP_ID,
    IS_SELF_BROKEN,
    IS_RELATIONSHIP_EXPIRED,
    AUTH_BLOCKING_EXPIRY,
    BACKUP_REQUEST_EXPIRY
}
