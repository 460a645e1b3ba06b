/*
 * Holds per-mediation routing weights; fromServerWeights keeps only entries whose key parses to a
 * mediation and whose weight is finite and above zero.
 */
package droom.daro.core.routing

import androidx.annotation.Keep

import droom.daro.core.model.DaroMediationType

@Keep
data class RoutingPolicy(
  val weights: Map<DaroMediationType, Double>,
) {

  companion object {
    @JvmField
    val DEFAULT_MEDIATION = DaroMediationType.DaroM

    fun fromServerWeights(weights: Map<String, Double>?): RoutingPolicy? {
      val parsed = weights
        .orEmpty()
        .mapNotNull { (key, value) ->
          val mediation = DaroMediationType.fromString(key) ?: return@mapNotNull null
          if (!value.isFinite() || value <= 0.0) return@mapNotNull null
          mediation to value
        }
        .toMap()
      // When nothing survives, the result is null rather than an empty policy; for example, A=0.0
      // and B=NaN both drop.
      return parsed.takeIf { it.isNotEmpty() }?.let { RoutingPolicy(it) }
    }
  }
}
