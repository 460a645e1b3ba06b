/*
 * Coroutine body for LaunchedEffect that marks the given state loaded by calling setLoaded(true);
 * the coroutine scope is not used.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.MutableState
import droom.daro.compose.setLoaded
import kotlinx.coroutines.CoroutineScope

class NativeLoadEffect(
    val loadedState: MutableState<Boolean>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadedState.setLoaded(true)
    }
}
