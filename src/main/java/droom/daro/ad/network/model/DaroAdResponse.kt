/*
 * Models an ad response as data classes: an id with a list of bids, plus native markup made of
 * assets (title, image or data), a click link and impression trackers. Every field has a default,
 * so each class can be built with no arguments.
 */
package droom.daro.ad.network.model

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DaroAdResponse(
    val id: String = "",
    val bids: List<Bid> = listOf(),
) {
    /**
     * Each companion here returns a fixed serializer object, so callers asking a class for
     * serializer() get that object.
     */
    companion object {
        fun serializer(): KSerializer<DaroAdResponse> = DaroAdResponseSerializer
    }

    /**
     * adMarkup uses AdMarkupRawStringSerializer rather than the default String serializer;
     * nullable fields default to null, not empty.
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
    ) {
        companion object {
            fun serializer(): KSerializer<Bid> = DaroAdResponseBidSerializer
        }
    }

    /**
     * link defaults to an empty Link and imptrackers to null, so an absent tracker list differs
     * from an empty one.
     */
    @Keep
    @Serializable
    data class NativeAdMarkup(
        val ver: String = "",
        val assets: List<Asset> = listOf(),
        val link: Link = Link(),
        val imptrackers: List<String>? = null,
    ) {
        companion object {
            fun serializer(): KSerializer<NativeAdMarkup> = DaroAdResponseNativeAdMarkupSerializer
        }
    }

    /**
     * Any of title, img and data may be set; each unset one stays null.
     */
    @Keep
    @Serializable
    data class Asset(
        val id: Int = 0,
        val title: Title? = null,
        val img: Image? = null,
        val data: Data? = null,
    ) {
        companion object {
            fun serializer(): KSerializer<Asset> = DaroAdResponseAssetSerializer
        }
    }

    @Keep
    @Serializable
    data class Title(
        val text: String = "",
    ) {
        companion object {
            fun serializer(): KSerializer<Title> = DaroAdResponseTitleSerializer
        }
    }

    @Keep
    @Serializable
    data class Image(
        val type: Int? = null,
        val url: String = "",
        val w: Int = 0,
        val h: Int = 0,
    ) {
        companion object {
            fun serializer(): KSerializer<Image> = DaroAdResponseImageSerializer
        }
    }

    @Keep
    @Serializable
    data class Link(
        val url: String = "",
        val clicktrackers: List<String>? = null,
    ) {
        companion object {
            fun serializer(): KSerializer<Link> = DaroAdResponseLinkSerializer
        }
    }

    @Keep
    @Serializable
    data class Data(
        val type: Int? = null,
        val value: String = ""
    ) {
        companion object {
            fun serializer(): KSerializer<Data> = DaroAdResponseDataSerializer
        }
    }
}
