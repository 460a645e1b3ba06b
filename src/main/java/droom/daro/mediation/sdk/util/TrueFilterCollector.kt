/*
 * Forwards only true values to the downstream collector and drops every false emission.
 */
package droom.daro.mediation.sdk.util

import kotlinx.coroutines.flow.FlowCollector

internal class TrueFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
