/*
 * Shared JSON settings: tolerate unknown keys, coerce bad values, write defaults, omit nulls.
 */
package droom.daro.mediation.sdk.common

import kotlinx.serialization.json.JsonBuilder

internal val JsonConfig: JsonBuilder.() -> Unit = {
  ignoreUnknownKeys = true
  encodeDefaults = true
  coerceInputValues = true
  classDiscriminator = "_type"
  explicitNulls = false
}
