package com.cynetia.rtbcore.request

import com.cynetia.rtbcore.json.JsonValue
import com.cynetia.rtbcore.model.ortb.OrtbRequest
import com.cynetia.rtbcore.serialize.CanonicalOrtbSerializer

/**
 * A bundle of an OpenRTB request and the transport request.
 *
 * A user can see two info via [DaroAdNetworkService] request procedure
 * 1. [canonical] : An OpenRTB request for the RTB server
 * 2. [wire] : A transport request for an ad-network-liked request
 *
 * @property canonical The canonical OpenRTB request
 * @property wire A [DaroWireAdRequest]
 *
 * @see DaroWireAdRequest
 * @see DaroAdNetworkService
 */
class DaroAdRequest internal constructor(
    internal val canonical: OrtbRequest,
    internal val wire: DaroWireAdRequest,
) {
    /**
     * The canonical JSON object for the RTB server
     */
    val canonicalJson: JsonValue
        get() = CanonicalOrtbSerializer.serialize(canonical)

    /**
     * The body for the ad network service
     */
    val transportBody: String
        get() = wire.encodedBody()

    /**
     * The contentType for the ad network service
     */
    val transportContentType: String
        get() = wire.contentType

    /**
     * Equality compares both canonical and wire, so two requests with the same OpenRTB content but
     * different transport encoding are unequal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is DaroAdRequest && canonical == other.canonical && wire == other.wire)

    /**
     * Must combine the same two fields as equals to keep the equals/hashCode contract for hashed
     * collections.
     */
    override fun hashCode(): Int {
        var result = canonical.hashCode()
        result = 31 * result + wire.hashCode()
        return result
    }
}
