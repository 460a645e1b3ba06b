/*
 * Turns a DaroErrorCode and a message into a DaroError, taking the numeric code from the enum
 * entry itself.
 */
package droom.daro.mediation.sdk.adunit

import droom.daro.core.model.DaroError
import droom.daro.core.model.DaroErrorCode

/**
 * Factory for creating DaroError instances
 */
internal object ErrorFactory {

    fun createError(code: DaroErrorCode, message: String): DaroError {
        return DaroError(
            code.code,
            code,
            message,
            null,
            0
        )
    }
}

/**
 * Companion extension that lets callers write DaroError.create(code, message); it gives the same
 * result as ErrorFactory.createError.
 */
internal fun DaroError.Companion.create(code: DaroErrorCode, message: String): DaroError =
    ErrorFactory.createError(code, message)
