/*
 * Forwards only terminal preloader statuses, Success and Fail, to the wrapped collector and drops
 * every other status, so downstream code sees just the outcome of a preload.
 */
package droom.daro.view

import droom.daro.core.model.DaroAd

import kotlinx.coroutines.flow.FlowCollector

class StatusFilterCollector(
    private val collector: FlowCollector<DaroViewAdPreLoaderStatus<DaroAd<*>>>
) : FlowCollector<DaroViewAdPreLoaderStatus<DaroAd<*>>> {

    override suspend fun emit(value: DaroViewAdPreLoaderStatus<DaroAd<*>>) {
        when (value) {
            // Completed 상태만 다운스트림으로 전달
            is DaroViewAdPreLoaderStatus.Success,
            is DaroViewAdPreLoaderStatus.Fail -> collector.emit(value)
            // 다른 상태는 무시
            else -> { /* Ignore */
            }
        }
    }
}
