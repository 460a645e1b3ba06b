/*
 * A single-method interface, so a lambda can supply the current policy or null.
 */
package droom.daro.core.routing

import androidx.annotation.Keep

@Keep
fun interface RoutingPolicySource {
  fun currentPolicy(): RoutingPolicy?
}
