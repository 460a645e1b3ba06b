/*
 * Serializers for DaroAdResponse and its nested classes, written directly against
 * kotlinx.serialization's internal GeneratedSerializer and PluginGeneratedSerialDescriptor. Each
 * deserialize seeds locals with defaults, reads elements through decodeElementIndex until
 * DECODE_DONE, calls endStructure, and then calls the constructor. Each serialize writes every
 * element in index order. An element's index is its key's position in descriptorOf, so the key
 * list, childSerializers, the when branches and the constructor argument order must change
 * together. A response holds a list of bids, and a bid keeps its markup as a raw string; native
 * markup is decoded separately into assets (title, image, data) and a link.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package droom.daro.ad.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializers for DaroAdResponse and its nested classes. Every element is optional: a key that is
 * absent keeps the constructor default the local starts with.
 */
private fun descriptorOf(name: String, serializer: GeneratedSerializer<*>, vararg keys: String): SerialDescriptor =
    PluginGeneratedSerialDescriptor("droom.daro.ad.network.model.DaroAdResponse$name", serializer, keys.size).apply {
        // Keys are added in vararg order, so a key's position becomes its element index, and each
        // key is marked optional. For example, descriptorOf(".Bid", …, "adMarkup", …) names the
        // descriptor "droom.daro.ad.network.model.DaroAdResponse.Bid", and "adMarkup" gets index
        // 0.
        keys.forEach { addElement(it, true) }
    }

/**
 * These nullable wrappers appear only in childSerializers. The decode calls pass the plain
 * serializer to decodeNullableSerializableElement, which reads a null itself.
 */
private val NullableInt = Int.serializer().nullable
private val NullableString = String.serializer().nullable
private val NullableStrings = ListSerializer(String.serializer()).nullable

object DaroAdResponseSerializer : GeneratedSerializer<DaroAdResponse> {
    /**
     * An empty name suffix gives the outer class's serial name. "id" is index 0 and "bids" is
     * index 1.
     */
    override val descriptor: SerialDescriptor = descriptorOf("", this, "id", "bids")

    /**
     * Must list one serializer per index, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), ListSerializer(DaroAdResponseBidSerializer))

    override fun deserialize(decoder: Decoder): DaroAdResponse {
        val input = decoder.beginStructure(descriptor)
        // An absent key leaves these values, so a response with no "bids" decodes to an empty list
        // and never to null.
        var id = ""
        var bids = listOf<DaroAdResponse.Bid>()
        while (true) {
            // Any index the when does not list throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = input.decodeStringElement(descriptor, 0)
                1 -> bids = input.decodeSerializableElement(descriptor, 1, ListSerializer(DaroAdResponseBidSerializer), bids)
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the object once DECODE_DONE is returned, so the decoder reads past its closing.
        input.endStructure(descriptor)
        return DaroAdResponse(id, bids)
    }

    override fun serialize(encoder: Encoder, value: DaroAdResponse) {
        val output = encoder.beginStructure(descriptor)
        // Writes every element, defaults included, because no shouldEncodeElementDefault check is
        // made.
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeSerializableElement(descriptor, 1, ListSerializer(DaroAdResponseBidSerializer), value.bids)
        output.endStructure(descriptor)
    }
}

/**
 * Thirteen keys in alphabetical order, indexed 0 to 12. The when branches below use the same
 * numbers.
 */
object DaroAdResponseBidSerializer : GeneratedSerializer<DaroAdResponse.Bid> {
    override val descriptor: SerialDescriptor = descriptorOf(
        ".Bid", this, "adMarkup", "bidAdId", "bidCurrency", "bidPrice", "bidderName", "burl",
        "clickTrackingUrl", "ext", "height", "id", "impressionId", "skipTime", "width"
    )

    /**
     * The slots run in the descriptor's order: markup, bidAdId, currency, price, bidder, burl,
     * click tracker, ext, height, id, impression id, skip time, width.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AdMarkupRawStringSerializer, NullableString, String.serializer(), Double.serializer(), String.serializer(),
        String.serializer(), NullableString, NullableString, NullableInt, String.serializer(), String.serializer(),
        NullableInt, NullableInt
    )

    override fun deserialize(decoder: Decoder): DaroAdResponse.Bid {
        val input = decoder.beginStructure(descriptor)
        // Nullable fields start as null, and the required-looking ones start at "" or 0.0. A bid
        // missing "bidPrice", for instance, decodes with price 0.0 and no error.
        var adMarkup: String? = null
        var bidAdId: String? = null
        var bidCurrency = ""
        var bidPrice = 0.0
        var bidderName = ""
        var burl = ""
        var clickTrackingUrl: String? = null
        var ext: String? = null
        var height: Int? = null
        var id = ""
        var impressionId = ""
        var skipTime: Int? = null
        var width: Int? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The markup serializer reads a null itself, so it is not wrapped as nullable.
                0 -> adMarkup = input.decodeSerializableElement(descriptor, 0, AdMarkupRawStringSerializer, adMarkup)
                // A key that is absent and a key holding JSON null both leave bidAdId null.
                1 -> bidAdId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), bidAdId)
                2 -> bidCurrency = input.decodeStringElement(descriptor, 2)
                // decodeDoubleElement does not accept a null, unlike the nullable branches.
                3 -> bidPrice = input.decodeDoubleElement(descriptor, 3)
                4 -> bidderName = input.decodeStringElement(descriptor, 4)
                5 -> burl = input.decodeStringElement(descriptor, 5)
                6 -> clickTrackingUrl = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), clickTrackingUrl)
                7 -> ext = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), ext)
                8 -> height = input.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), height)
                9 -> id = input.decodeStringElement(descriptor, 9)
                10 -> impressionId = input.decodeStringElement(descriptor, 10)
                11 -> skipTime = input.decodeNullableSerializableElement(descriptor, 11, Int.serializer(), skipTime)
                12 -> width = input.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), width)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Arguments are positional. Reordering Bid's constructor would silently swap same-typed
        // fields such as bidderName and burl.
        return DaroAdResponse.Bid(
            adMarkup, bidAdId, bidCurrency, bidPrice, bidderName, burl, clickTrackingUrl, ext, height, id,
            impressionId, skipTime, width
        )
    }

    override fun serialize(encoder: Encoder, value: DaroAdResponse.Bid) {
        val output = encoder.beginStructure(descriptor)
        // Goes through the raw-string serializer, like decoding does, with no nullable wrapper.
        // That serializer handles a null adMarkup.
        output.encodeSerializableElement(descriptor, 0, AdMarkupRawStringSerializer, value.adMarkup)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.bidAdId)
        output.encodeStringElement(descriptor, 2, value.bidCurrency)
        output.encodeDoubleElement(descriptor, 3, value.bidPrice)
        output.encodeStringElement(descriptor, 4, value.bidderName)
        output.encodeStringElement(descriptor, 5, value.burl)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.clickTrackingUrl)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.ext)
        output.encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.height)
        output.encodeStringElement(descriptor, 9, value.id)
        output.encodeStringElement(descriptor, 10, value.impressionId)
        output.encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.skipTime)
        output.encodeNullableSerializableElement(descriptor, 12, Int.serializer(), value.width)
        output.endStructure(descriptor)
    }
}

/**
 * Decodes the native markup string that the bid carries. Its four keys are indexed 0 to 3.
 */
object DaroAdResponseNativeAdMarkupSerializer : GeneratedSerializer<DaroAdResponse.NativeAdMarkup> {
    override val descriptor: SerialDescriptor = descriptorOf(".NativeAdMarkup", this, "ver", "assets", "link", "imptrackers")

    /**
     * Link has no nullable wrapper here, while imptrackers does.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), ListSerializer(DaroAdResponseAssetSerializer), DaroAdResponseLinkSerializer, NullableStrings)

    override fun deserialize(decoder: Decoder): DaroAdResponse.NativeAdMarkup {
        val input = decoder.beginStructure(descriptor)
        var ver = ""
        var assets = listOf<DaroAdResponse.Asset>()
        // An absent "link" falls back to Link()'s own defaults, so the link is never null.
        var link = DaroAdResponse.Link()
        var imptrackers: List<String>? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> ver = input.decodeStringElement(descriptor, 0)
                1 -> assets = input.decodeSerializableElement(descriptor, 1, ListSerializer(DaroAdResponseAssetSerializer), assets)
                2 -> link = input.decodeSerializableElement(descriptor, 2, DaroAdResponseLinkSerializer, link)
                // An absent key or a JSON null gives null, and [] gives an empty list. Callers see
                // these as different values.
                3 -> imptrackers = input.decodeNullableSerializableElement(descriptor, 3, ListSerializer(String.serializer()), imptrackers)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DaroAdResponse.NativeAdMarkup(ver, assets, link, imptrackers)
    }

    override fun serialize(encoder: Encoder, value: DaroAdResponse.NativeAdMarkup) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.ver)
        output.encodeSerializableElement(descriptor, 1, ListSerializer(DaroAdResponseAssetSerializer), value.assets)
        output.encodeSerializableElement(descriptor, 2, DaroAdResponseLinkSerializer, value.link)
        // A null imptrackers is written as an explicit null, not left out.
        output.encodeNullableSerializableElement(descriptor, 3, ListSerializer(String.serializer()), value.imptrackers)
        output.endStructure(descriptor)
    }
}

/**
 * One asset is an id plus at most one filled kind of content. All three content slots are
 * nullable.
 */
object DaroAdResponseAssetSerializer : GeneratedSerializer<DaroAdResponse.Asset> {
    override val descriptor: SerialDescriptor = descriptorOf(".Asset", this, "id", "title", "img", "data")

    /**
     * The nested serializers are wrapped as nullable to match the decode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(), DaroAdResponseTitleSerializer.nullable, DaroAdResponseImageSerializer.nullable,
        DaroAdResponseDataSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): DaroAdResponse.Asset {
        val input = decoder.beginStructure(descriptor)
        var id = 0
        var title: DaroAdResponse.Title? = null
        var img: DaroAdResponse.Image? = null
        var data: DaroAdResponse.Data? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // An asset without "id" keeps 0. A JSON null here fails, because decodeIntElement
                // does not accept a null.
                0 -> id = input.decodeIntElement(descriptor, 0)
                1 -> title = input.decodeNullableSerializableElement(descriptor, 1, DaroAdResponseTitleSerializer, title)
                2 -> img = input.decodeNullableSerializableElement(descriptor, 2, DaroAdResponseImageSerializer, img)
                3 -> data = input.decodeNullableSerializableElement(descriptor, 3, DaroAdResponseDataSerializer, data)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DaroAdResponse.Asset(id, title, img, data)
    }

    override fun serialize(encoder: Encoder, value: DaroAdResponse.Asset) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeNullableSerializableElement(descriptor, 1, DaroAdResponseTitleSerializer, value.title)
        output.encodeNullableSerializableElement(descriptor, 2, DaroAdResponseImageSerializer, value.img)
        output.encodeNullableSerializableElement(descriptor, 3, DaroAdResponseDataSerializer, value.data)
        output.endStructure(descriptor)
    }
}

/**
 * A single "text" element, which defaults to "" when absent.
 */
object DaroAdResponseTitleSerializer : GeneratedSerializer<DaroAdResponse.Title> {
    override val descriptor: SerialDescriptor = descriptorOf(".Title", this, "text")

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): DaroAdResponse.Title {
        val input = decoder.beginStructure(descriptor)
        var text = ""
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> text = input.decodeStringElement(descriptor, 0)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DaroAdResponse.Title(text)
    }

    override fun serialize(encoder: Encoder, value: DaroAdResponse.Title) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.text)
        output.endStructure(descriptor)
    }
}

/**
 * "type" is nullable. "w" and "h" default to 0 when absent, so a 0 size can mean that no size was
 * sent.
 */
object DaroAdResponseImageSerializer : GeneratedSerializer<DaroAdResponse.Image> {
    override val descriptor: SerialDescriptor = descriptorOf(".Image", this, "type", "url", "w", "h")

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(NullableInt, String.serializer(), Int.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): DaroAdResponse.Image {
        val input = decoder.beginStructure(descriptor)
        var type: Int? = null
        var url = ""
        var w = 0
        var h = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), type)
                // url defaults to "". DaroNativeAd copies only this url into DaroNativeImage.
                1 -> url = input.decodeStringElement(descriptor, 1)
                2 -> w = input.decodeIntElement(descriptor, 2)
                3 -> h = input.decodeIntElement(descriptor, 3)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DaroAdResponse.Image(type, url, w, h)
    }

    override fun serialize(encoder: Encoder, value: DaroAdResponse.Image) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.type)
        output.encodeStringElement(descriptor, 1, value.url)
        output.encodeIntElement(descriptor, 2, value.w)
        output.encodeIntElement(descriptor, 3, value.h)
        output.endStructure(descriptor)
    }
}

/**
 * url defaults to "". DaroNativeAd.recordClick opens nothing when it is blank, so an absent url
 * yields no navigation.
 */
object DaroAdResponseLinkSerializer : GeneratedSerializer<DaroAdResponse.Link> {
    override val descriptor: SerialDescriptor = descriptorOf(".Link", this, "url", "clicktrackers")

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), NullableStrings)

    override fun deserialize(decoder: Decoder): DaroAdResponse.Link {
        val input = decoder.beginStructure(descriptor)
        var url = ""
        var clicktrackers: List<String>? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> url = input.decodeStringElement(descriptor, 0)
                // Absent or JSON null gives null click trackers, and [] gives an empty list.
                1 -> clicktrackers = input.decodeNullableSerializableElement(descriptor, 1, ListSerializer(String.serializer()), clicktrackers)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DaroAdResponse.Link(url, clicktrackers)
    }

    override fun serialize(encoder: Encoder, value: DaroAdResponse.Link) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.url)
        output.encodeNullableSerializableElement(descriptor, 1, ListSerializer(String.serializer()), value.clicktrackers)
        output.endStructure(descriptor)
    }
}

/**
 * "type" is nullable and "value" defaults to "".
 */
object DaroAdResponseDataSerializer : GeneratedSerializer<DaroAdResponse.Data> {
    override val descriptor: SerialDescriptor = descriptorOf(".Data", this, "type", "value")

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NullableInt, String.serializer())

    override fun deserialize(decoder: Decoder): DaroAdResponse.Data {
        val input = decoder.beginStructure(descriptor)
        var type: Int? = null
        var value = ""
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), type)
                1 -> value = input.decodeStringElement(descriptor, 1)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DaroAdResponse.Data(type, value)
    }

    override fun serialize(encoder: Encoder, value: DaroAdResponse.Data) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.type)
        // value is always written, "" included.
        output.encodeStringElement(descriptor, 1, value.value)
        output.endStructure(descriptor)
    }
}
