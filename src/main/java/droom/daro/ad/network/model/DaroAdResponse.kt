package droom.daro.ad.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DaroAdResponse(
    val id: String = "",
    val bids: List<Bid> = listOf(),
) {
    /**
     * adMarkup goes through AdMarkupRawStringSerializer, so any markup arrives here as a string; a
     * null markup stays null rather than becoming empty.
     */
    @Keep
    @Serializable
    data class Bid(
        @Serializable(with = AdMarkupRawStringSerializer::class)
        val adMarkup: String? = null,
        val bidAdId: String? = null,
        val bidCurrency: String = "",
        val bidPrice: Double = 0.0,
        val bidderName: String = "",
        val burl: String = "",
        val clickTrackingUrl: String? = null,
        val ext: String? = null,
        val height: Int? = null,
        val id: String = "",
        val impressionId: String = "",
        val skipTime: Int? = null,
        val width: Int? = null,
    )

    @Keep
    @Serializable
    data class NativeAdMarkup(
        val ver: String = "",
        val assets: List<Asset> = listOf(),
        val link: Link = Link(),
        val imptrackers: List<String>? = null,
    )

    /**
     * An asset normally fills just one of title, img or data, and the others stay null.
     */
    @Keep
    @Serializable
    data class Asset(
        val id: Int = 0,
        val title: Title? = null,
        val img: Image? = null,
        val data: Data? = null,
    )

    @Keep
    @Serializable
    data class Title(
        val text: String = "",
    )

    @Keep
    @Serializable
    data class Image(
        val type: Int? = null,
        val url: String = "",
        val w: Int = 0,
        val h: Int = 0,
    )

    @Keep
    @Serializable
    data class Link(
        val url: String = "",
        val clicktrackers: List<String>? = null,
    )

    @Keep
    @Serializable
    data class Data(
        val type: Int? = null,
        val value: String = ""
    )
}
