/*
 * Holds a Random, set to the shared Random.Default.
 */
package droom.daro.core.routing

import kotlin.random.Random

internal class RoutingPolicyHolder {
  val random: Random = Random.Default
}
