/*
 * Read-only holder for a parsed native ad response; every property is a val and nothing is
 * computed here. NativeAdController reads its click action and tracker lists, while its assets are
 * later wrapped as PreparedAsset values.
 */
package com.moloco.sdk.internal.publisher.nativead.model

/**
 * OpenRTB native ad response.
 *
 * Holds the parsed creative assets, click destination, and tracking URLs. Local asset loading
 * (downloading, caching, VAST parsing) happens downstream into a prepared model.
 */
internal class NativeResponse(
    val title: String?,
    val assets: List<Asset>,
    val clickAction: ClickAction?,
    val impressionTrackerUrls: List<String>,
    val eventTrackers: List<EventTracker>,
    val callToAction: String?,
) {

    /**
     * Sealed, so a when over its four subtypes needs no else branch; each carries the assetId that
     * prepared assets are keyed by.
     */
    sealed class Asset(val assetId: Int, val required: Boolean) {

        class TitleAsset(
            assetId: Int,
            required: Boolean,
            val text: String,
            val length: Int?
        ) : Asset(assetId, required)

        class ImageAsset(
            assetId: Int,
            required: Boolean,
            val type: Int?,
            val url: String,
            val width: Int?,
            val height: Int?,
        ) : Asset(assetId, required)

        class VastAsset(
            assetId: Int,
            required: Boolean,
            val vastTag: String,
        ) : Asset(assetId, required)

        class DataAsset(
            assetId: Int,
            required: Boolean,
            val dataType: Int?,
            val length: Int?,
            val value: String
        ) : Asset(assetId, required)
    }

    /**
     * eventType and trackingMethod are raw Ints compared against the ImpressionTracker constants;
     * a null url makes the tracker skipped.
     */
    class EventTracker(
        val eventType: Int,
        val trackingMethod: Int,
        val url: String?,
    )

    /**
     * url is what handleClick opens, after clickTrackerUrls are sent.
     */
    class ClickAction(
        val url: String,
        val clickTrackerUrls: List<String>,
        val fallbackUrl: String?
    )
}
