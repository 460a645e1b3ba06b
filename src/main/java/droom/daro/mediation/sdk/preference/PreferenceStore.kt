/*
 * Keeps SDK settings in a private SharedPreferences file held in device-protected storage, so the
 * file can be read before the user unlocks the device. The constructor first moves any same-named
 * file from the given context's storage, then opens it. Mediation weights are stored as a JSON
 * string through the shared Json instance. Writes use apply, so they are queued and written
 * asynchronously.
 */
package droom.daro.mediation.sdk.preference

import android.content.Context
import android.content.SharedPreferences
import droom.daro.core.data.network.model.MediationWeightsDto
import droom.daro.mediation.sdk.common.JsonHolder
import kotlinx.serialization.decodeFromString

internal class PreferenceStore(context: Context) {

    private val preferences: SharedPreferences

    internal val sharedPreferences: SharedPreferences
        get() = preferences

    init {
        // Preferences live in device-protected storage; existing ones are migrated there first.
        val deviceProtectedContext = context.applicationContext.createDeviceProtectedStorageContext()
        deviceProtectedContext.moveSharedPreferencesFrom(context, "DARO_SDK_PREF")
        preferences = deviceProtectedContext.getSharedPreferences("DARO_SDK_PREF", Context.MODE_PRIVATE)
    }

    fun setFeeRate(feeRate: Float) {
        val editor = preferences.edit()
        editor.putFloat("fee_rate", feeRate)
        editor.apply()
    }

    val mediationWeights: MediationWeightsDto?
        get() {
            val json = preferences.getString("mediation_weights", null) ?: return null

            // A stored string that no longer decodes yields null instead of throwing.
            return runCatching {
                JsonHolder.json.decodeFromString<MediationWeightsDto>(json)
            }.getOrNull()
        }

    fun setMediationWeights(dto: MediationWeightsDto?) {
        val editor = preferences.edit()
        // Passing null deletes the key, so the getter then returns null.
        if (dto == null) {
            editor.remove("mediation_weights")
        } else {
            editor.putString(
                "mediation_weights",
                JsonHolder.json.encodeToString(MediationWeightsDto.Companion.serializer(), dto)
            )
        }
        editor.apply()
    }
}
