/*
 * Keeps the last readiness each mediation reported, in a concurrent map shared process-wide.
 */
package droom.daro.core.routing

import androidx.annotation.Keep

import droom.daro.core.model.DaroMediationType

import java.util.concurrent.ConcurrentHashMap

@Keep
object MediationReadiness {
  private val states = ConcurrentHashMap<DaroMediationType, Boolean>()

  fun report(mediation: DaroMediationType, isReady: Boolean) {
    states[mediation] = isReady
  }

  /**
   * Returns null for a mediation that never reported, which is distinct from a reported false.
   */
  fun isReady(mediation: DaroMediationType): Boolean? = states[mediation]

  internal fun readyMediations(): Set<DaroMediationType> = states
    .filterValues { it }
    .keys
    .toSet()

  internal fun reset() {
    states.clear()
  }
}
