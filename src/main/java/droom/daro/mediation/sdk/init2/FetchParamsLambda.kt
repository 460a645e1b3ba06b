/*
 * A suspend block that runs an init retry with fixed params and backoff settings.
 */
package droom.daro.mediation.sdk.init2

import kotlinx.coroutines.CoroutineScope

internal class FetchParamsLambda(
    val repository: MediationInitializer,
    val params: FetchParams,
    val config: Backoff,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Hands the params and the Backoff config to repository.retryInitApi. The scope argument
        // is unused.
        repository.retryInitApi(params, config)
    }
}
