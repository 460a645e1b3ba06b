/*
 * Holds a slot id and optional mediation info, keeping the name and version pair only when both
 * pass validation.
 */
package com.elvovia.ad

import com.elvovia.ad.internal.MediationValidator

class AdSlotConfig(@JvmField val slotId: String) {
    companion object {
        init {
            AdSlotConfig::class.java.toString()
        }
    }

    @JvmField
    var mediationInfo: MediationInfo? = null

    fun getMediationInfo(): MediationInfo? = mediationInfo

    fun setMediationInfo(name: String, version: String) {
        // Any failed check resets previously stored info to null instead of keeping the old value.
        mediationInfo = if (MediationValidator.isValidName(name) && MediationValidator.isValidVersion(version)) {
            MediationInfo(name, version)
        } else {
            null
        }
    }
}
