/*
 * Decides whether a mediated ad starts muted: true when the start-muted flag is set, or when an
 * application volume is present and at most zero.
 */
package droom.daro.ad.adapter

import android.os.Bundle

internal object DaroMediationSoundExtras {
    const val KEY_START_MUTED = "daro_start_muted"
    const val KEY_APPLICATION_VOLUME = "daro_application_volume"

    fun initialMuted(extras: Bundle): Boolean =
        extras.getBoolean(KEY_START_MUTED, false) ||
            (extras.containsKey(KEY_APPLICATION_VOLUME) && extras.getFloat(KEY_APPLICATION_VOLUME, 1f) <= 0f)
}
