/*
 * Defines the ad and client-log event payloads as a sealed hierarchy that kotlinx.serialization
 * encodes polymorphically. Each subtype's @SerialName is its type discriminator, and eventName
 * returns the same string for that subtype, so both must change together when an event is added or
 * renamed. Every subtype supplies mediationPlatform through its constructor.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface EventPayloadDto {

    /**
     * A getter with no backing field, so it is not serialized. The when covers every sealed
     * subtype, so a new subtype without a branch here fails to compile.
     */
    val eventName: String
        get() = when (this) {
            is AdRequestEvent -> "ad_request"
            is AdResponse -> "ad_response"
            is AdResponseError -> "ad_response_error"
            is ImpressionEvent -> "ad_impression"
            is ClickEvent -> "ad_click"
            is AdRevenueEvent -> "ad_revenue"
            is ClientLogEvent -> "client_log"
        }
    /**
     * Abstract here, so each subtype's overriding constructor property is what gets serialized.
     */
    val mediationPlatform: String

    @Serializable
    @SerialName("ad_request")
    @Keep
    data class AdRequestEvent(
        val adUnitId: String,
        val adFormat: String,
        override val mediationPlatform: String,
    ) : EventPayloadDto

    @Serializable
    @SerialName("ad_response")
    @Keep
    data class AdResponse(
        val adUnitId: String,
        val adFormat: String,
        val adNetwork: String,
        val latency: Int,
        override val mediationPlatform: String,
    ) : EventPayloadDto

    /**
     * Carries the same fields as AdResponse plus code and message describing the failure.
     */
    @SerialName("ad_response_error")
    @Serializable
    @Keep
    data class AdResponseError(
        val adUnitId: String,
        val adFormat: String,
        val adNetwork: String,
        val latency: Int,
        val code: Int,
        val message: String,
        override val mediationPlatform: String
    ) : EventPayloadDto

    @SerialName("ad_impression")
    @Serializable
    @Keep
    data class ImpressionEvent(
        val adUnitId: String,
        val adFormat: String,
        val adNetwork: String,
        override val mediationPlatform: String,
    ) : EventPayloadDto

    @SerialName("ad_click")
    @Serializable
    @Keep
    data class ClickEvent(
        val adUnitId: String,
        val adFormat: String,
        val adNetwork: String,
        override val mediationPlatform: String,
    ) : EventPayloadDto

    /**
     * Revenue amounts are Long micros fields, with raw and net values reported separately
     * alongside commissionRate and precision.
     */
    @SerialName("ad_revenue")
    @Serializable
    @Keep
    data class AdRevenueEvent(
        val adUnitId: String,
        val adFormat: String,
        val adNetwork: String,
        val currency: String,
        val commissionRate: Float,
        val rawRevenueMicros: Long,
        val netRevenueMicros: Long,
        override val mediationPlatform: String,
        val precision: Int,
    ): EventPayloadDto

    /**
     * clientEventName is written under the key "eventName". The nullable fields default to null,
     * so they may be missing from decoded input.
     */
    @SerialName("client_log")
    @Serializable
    @Keep
    data class ClientLogEvent(
        @SerialName("eventName")
        val clientEventName: String,
        val type: String? = null,
        val message: String? = null,
        val payload: String? = null,
        override val mediationPlatform: String,
    ): EventPayloadDto
}
