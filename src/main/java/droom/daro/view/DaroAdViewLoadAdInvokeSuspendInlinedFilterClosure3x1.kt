/*
 * Wraps a preloader status flow so that each collection routes upstream values through
 * StatusFilterCollector, letting only Success and Fail reach the downstream collector.
 */
package droom.daro.view

import droom.daro.core.model.DaroAd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DaroAdViewLoadAdInvokeSuspendInlinedFilterClosure3x1(
    private val upstream: Flow<DaroViewAdPreLoaderStatus<DaroAd<*>>>
) : Flow<DaroViewAdPreLoaderStatus<DaroAd<*>>> {

    override suspend fun collect(collector: FlowCollector<DaroViewAdPreLoaderStatus<DaroAd<*>>>) {
        upstream.collect(StatusFilterCollector(collector))
    }
}
