/*
 * Holds a JSON body, its encoding style and its content type; encodedBody turns the body into text
 * through JsonEncoder.
 */
package com.cynetia.rtbcore.request

import com.cynetia.rtbcore.json.JsonEncoder
import com.cynetia.rtbcore.json.JsonValue

data class DaroWireAdRequest(
    val bodyEncoding: DaroWireBodyEncoding,
    val body: JsonValue,
    val contentType: String = "application/json"
) {
    internal fun encodedBody(): String = JsonEncoder.encode(body)
}
