/*
 * Returns whether the Pangle mediation adapter class loads; any throwable, such as a missing
 * class, gives false.
 */
package droom.daro.mediation.sdk.consent

import com.google.ads.mediation.pangle.PangleMediationAdapter

internal object PangleAvailabilityCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return runCatching {
            PangleMediationAdapter.TAG
            PangleMediationAdapter::class.java
        }.isSuccess
    }
}
