/*
 * Turns lifecycle events into a foreground/background StateFlow: ON_START sets FOREGROUND, ON_STOP
 * sets BACKGROUND, and every other event leaves the current value unchanged.
 */
package droom.daro.mediation.sdk.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AppStateObserver : LifecycleEventObserver {

    /**
     * Starts as BACKGROUND, so collectors see background until the first ON_START arrives;
     * StateFlow also skips re-emitting an equal value.
     */
    private val mutableState = MutableStateFlow(AppLifecycleState.BACKGROUND)
    val stateFlow: StateFlow<AppLifecycleState> = mutableState.asStateFlow()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                mutableState.value = AppLifecycleState.FOREGROUND
            }
            Lifecycle.Event.ON_STOP -> {
                mutableState.value = AppLifecycleState.BACKGROUND
            }
            else -> {

            }
        }
    }
}
