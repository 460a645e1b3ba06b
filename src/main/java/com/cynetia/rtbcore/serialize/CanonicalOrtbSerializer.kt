/*
 * Builds the canonical OpenRTB body by delegating to the request's own toJson, renaming nothing.
 */
package com.cynetia.rtbcore.serialize

import com.cynetia.rtbcore.json.JsonValue
import com.cynetia.rtbcore.model.ortb.OrtbRequest

internal object CanonicalOrtbSerializer {
    fun serialize(request: OrtbRequest): JsonValue = request.toJson()
}
