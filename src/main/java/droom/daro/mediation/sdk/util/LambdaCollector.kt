/*
 * Runs the stored suspend block for each emitted Boolean and ignores the value itself.
 */
package droom.daro.mediation.sdk.util

import kotlinx.coroutines.flow.FlowCollector

internal class LambdaCollector(
    private val block: suspend () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        block()
    }
}
