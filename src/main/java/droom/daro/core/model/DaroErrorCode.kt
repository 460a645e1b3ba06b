/*
 * Named ad errors, each with a fixed integer code. DaroError.create maps an integer to the first
 * entry with that code, or UNSPECIFIED if none matches.
 */
package droom.daro.core.model

import androidx.annotation.Keep

@Keep
enum class DaroErrorCode(
    val code: Int
) {
    /**
     * Indicate an unspecified error.
     */
    UNSPECIFIED(-1),
    NOT_INITIALIZED(-2),
    INITIALIZATION_FAILED(-3),
    /**
     * This is the only positive code.
     */
    NO_FILL(204),
    AD_LOAD_FAILED(-5001),

    INVALID_AD_UNIT_IDENTIFIER(-5603),

    NETWORK_ERROR(-1000),

    NETWORK_TIMEOUT(-1001),

    NO_NETWORK(-1009),

    FULLSCREEN_AD_ALREADY_SHOWING(-23),

    FULLSCREEN_AD_NOT_READY(-24),

    FULLSCREEN_AD_INVALID_VIEW_CONTROLLER(-25),

    FULLSCREEN_AD_ALREADY_LOADING(-26),

    FULLSCREEN_AD_LOAD_WHILE_SHOWING(-27)
}
