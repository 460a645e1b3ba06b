/*
 * Holds one Json instance built from JsonConfig for shared use.
 */
package droom.daro.mediation.sdk.common

import kotlinx.serialization.json.Json

internal object JsonHolder {
  val json = Json(builderAction = JsonConfig)
}
