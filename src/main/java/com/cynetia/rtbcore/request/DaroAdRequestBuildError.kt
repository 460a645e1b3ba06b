package com.cynetia.rtbcore.request

/**
 * The exception marker for constructing [DaroAdRequest] on the SDK-agnostic interface of [DaroAdNetworkService].
 *
 * @see DaroAdRequestBuildResult
 */
enum class DaroAdRequestBuildError {
    /**
     * Invalid ad unit id
     */
    INVALID_AD_UNIT_ID,

    /**
     * No ad format configured
     */
    MISSING_PLACEMENT_SPEC,

    /**
     * Invalid ad format configured
     */
    INVALID_PLACEMENT_SPEC,

    /**
     * Invalid native format
     */
    INVALID_NATIVE_SPEC,

    /**
     * Invalid video format
     */
    INVALID_VIDEO_SPEC,

    /**
     * Invalid SDK extension parameters
     */
    INVALID_EXTRAS,

    /**
     * Privacy blocked errors
     */
    PRIVACY_BLOCKED,

    /**
     * Unknown internal error in the SDK
     */
    INTERNAL_ERROR,
}
