/*
 * Validation failures carried by DaroResponseAdaptResult.Invalid, which is kept separate from
 * NoFill.
 */
package com.cynetia.rtbcore.view

enum class DaroResponseAdaptError {
    MISSING_REQUEST_ID,
    MALFORMED_BID,
}
