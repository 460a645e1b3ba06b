/*
 * Models the five ad lifecycle events (request, response, response error, impression, click) as a
 * closed hierarchy, so a `when` over an AdEventLog can cover every case without an else branch.
 * Each subclass is built through its companion create. Create stamps a fresh random UUID as
 * eventId and the current wall-clock millis as createdAt, so callers supply only the ad unit and,
 * where present, the ad info or load error. The unit key and format are read through adUnit rather
 * than stored separately.
 */
package droom.daro.core.event.model

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import java.util.UUID

internal sealed class AdEventLog {

    abstract val adUnit: DaroAdUnit
    abstract val eventId: String
    abstract val createdAt: Long
    /**
     * Computed from adUnit on each access, so it always matches the unit the event was created
     * with and there is no second copy to keep in sync.
     */
    val adUnitID: String
        get() = adUnit.key
    val adFormat: DaroAdUnit.Format
        get() = adUnit.format

    /**
     * The private constructor leaves create as the only way to build a Request, so eventId and
     * createdAt here are always generated rather than passed in.
     */
    internal class Request private constructor(
        override val adUnit: DaroAdUnit,
        override val eventId: String,
        override val createdAt: Long = System.currentTimeMillis(),
    ) : AdEventLog() {
        companion object {
            fun create(adUnit: DaroAdUnit): Request =
                Request(
                    adUnit = adUnit,
                    eventId = UUID.randomUUID().toString(),
                    createdAt = System.currentTimeMillis(),
                )
        }
    }

    internal class Response private constructor(
        override val adUnit: DaroAdUnit,
        override val eventId: String,
        val adResponseInfo: DaroAdInfo,
        override val createdAt: Long = System.currentTimeMillis(),
    ) : AdEventLog() {
        companion object {
            fun create(adUnit: DaroAdUnit, adResponseInfo: DaroAdInfo): Response =
                Response(
                    adUnit = adUnit,
                    eventId = UUID.randomUUID().toString(),
                    adResponseInfo = adResponseInfo,
                    createdAt = System.currentTimeMillis(),
                )
        }
    }

    /**
     * Unlike Request and Response, this is a data class with a public constructor. Equality and
     * hashCode compare every field, so two events are equal only when eventId and createdAt match
     * as well, and callers may build one with an eventId of their own.
     */
    internal data class ResponseError(
        override val adUnit: DaroAdUnit,
        override val eventId: String,
        val adError: DaroAdLoadError,
        override val createdAt: Long = System.currentTimeMillis(),
    ) : AdEventLog() {
        companion object {
            fun create(adUnit: DaroAdUnit, adError: DaroAdLoadError): ResponseError =
                ResponseError(
                    adUnit = adUnit,
                    eventId = UUID.randomUUID().toString(),
                    adError = adError,
                    createdAt = System.currentTimeMillis(),
                )
        }
    }

    internal data class Impression(
        override val adUnit: DaroAdUnit,
        override val eventId: String,
        val adResponseInfo: DaroAdInfo,
        override val createdAt: Long = System.currentTimeMillis(),
    ) : AdEventLog() {
        companion object {
            fun create(adUnit: DaroAdUnit, adResponseInfo: DaroAdInfo): Impression =
                Impression(
                    adUnit = adUnit,
                    eventId = UUID.randomUUID().toString(),
                    adResponseInfo = adResponseInfo,
                    createdAt = System.currentTimeMillis(),
                )
        }
    }

    internal data class Click(
        override val adUnit: DaroAdUnit,
        override val eventId: String,
        val adResponseInfo: DaroAdInfo,
        override val createdAt: Long = System.currentTimeMillis(),
    ) : AdEventLog() {
        companion object {
            fun create(adUnit: DaroAdUnit, adResponseInfo: DaroAdInfo): Click =
                Click(
                    adUnit = adUnit,
                    eventId = UUID.randomUUID().toString(),
                    adResponseInfo = adResponseInfo,
                    createdAt = System.currentTimeMillis(),
                )
        }
    }
}
