/*
 * Base class for every ad kind, typed by its listener, that lets a paid-event listener be set
 * before or after the revenue tracker is attached. setPaidEventListener always stores the listener
 * and passes it to any current tracker, and assigning a non-null tracker later gives it the stored
 * one.
 */
package droom.daro.core.model

import androidx.annotation.Keep
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroPaidEventListener
import droom.daro.mediation.sdk.revenue2.PaidRevenueTracker

abstract class DaroAd<LISTENER : DaroAdListener> {
    abstract fun setListener(listener: LISTENER)
    abstract fun destroy()

    @Volatile
    private var pendingPaidEventListener: DaroPaidEventListener? = null

    @Volatile
    internal var ilrd: PaidRevenueTracker? = null
        set(value) {
            field = value
            // Hand a listener registered before the tracker existed over to it
            val pendingPaidEventListener = this.pendingPaidEventListener
            // Setting the tracker to null keeps the stored listener, so the next non-null tracker
            // still gets it.
            if (pendingPaidEventListener != null && value != null) {
                value.paidEventListener = pendingPaidEventListener
            }
        }

    @Keep
    fun setPaidEventListener(listener: DaroPaidEventListener) {
        this.pendingPaidEventListener = listener
        ilrd?.paidEventListener = listener
    }
}
