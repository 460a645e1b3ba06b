/*
 * Lists why a creative fails; a failed load result carries one.
 */
package com.cynetia.rtbcore.view

enum class DaroCreativeFailureReason {
    MISSING_MARKUP,
    PARSE_FAILURE,
    UNSUPPORTED_FORMAT,
    LOAD_TIMEOUT,
    PREBID_FAILURE
}
