package droom.daro.ad

import android.content.Context
import android.preference.PreferenceManager

import droom.daro.ad.bid.privacy.DaroPrivacyState as PrivacyState
import droom.daro.ad.debug.DaroLogger
import droom.daro.ad.repository.DaroRemoteRepository
import droom.daro.ad.repository.DaroRemoteRepositoryImpl

import kotlin.jvm.JvmOverloads

/**
 * DARO SDK main entry point.
 *
 * Usage:
 * ```
 * // Simplest initialization
 * DaroSdk.init("your-api-key")
 *
 * // With test mode and debug logging
 * DaroSdk.init("your-api-key", true)
 * ```
 */
object DaroSdk {

    /**
     * Guards every write to the privacy signals.
     */
    private val lock = Any()

    // Centralized privacy signals
    @Volatile
    private var privacySignals: PrivacyState = PrivacyState(null, null, null, null)

    /**
     * Volatile so a change from any thread is seen by readers without the lock.
     */
    @Volatile
    var locationAutoCollectionEnabled: Boolean = true

    /**
     * Initializes the DARO SDK.
     *
     * @param apiKey API key of the app
     * @param testMode Whether to enable test mode / debug logging
     */
    @JvmOverloads
    fun init(
        apiKey: String,
        testMode: Boolean = false
    ) {
        DaroLogger.setDebugMode(testMode)
        // Calling init again replaces the repository, so later calls use the new key and mode.
        repository = DaroRemoteRepositoryImpl(
            apiKey = apiKey,
            testMode = testMode
        )
        DaroLogger.debug("DaroSdk", "Initialized. testMode=$testMode")
    }

    // ==================== Privacy API ====================

    /**
     * Sets GDPR consent synchronously.
     * @param status Consent status.
     * @param consentString TCF v2 consent string (optional).
     */
    @JvmOverloads
    fun setGdpr(status: DaroConsentStatus, consentString: String = "") {
        // Both statuses mark GDPR as applying; the consent itself travels only in the string.
        val gdprApplies = when (status) {
            DaroConsentStatus.AGREE, DaroConsentStatus.DISAGREE -> true
        }
        updateGdprSignal(gdprApplies, consentString)
    }

    /**
     * Sets CCPA consent string synchronously.
     * @param consentString IAB US Privacy string
     */
    fun setCcpa(consentString: String?) {
        updateUsPrivacySignal(consentString)
    }

    /**
     * Sets the COPPA (Children's Online Privacy Protection Act) status.
     */
    fun setCoppa(status: DaroCoppaStatus) {
        updateCoppaSignal(status == DaroCoppaStatus.CHILD)
    }

    fun updateGdprSignal(applies: Boolean?, consentString: String = "") {
        // Writes are read-modify-write on the copied state, so the lock keeps concurrent updates
        // from losing each other's fields.
        synchronized(lock) {
            // The TCF string is kept only when GDPR applies; null or false applicability drops it.
            privacySignals = privacySignals.copy(
                gdprApplies = applies,
                tcfConsent = consentString.takeIf { applies == true }.normalizedPrivacyValue()
            )
        }
    }

    /**
     * Applies consent reported by a mediation adapter.
     * A reported consent flag marks GDPR as applying; without a consent string the stored one
     * is kept, unless the adapter reports that consent was refused.
     */
    internal fun updateGdprSignalFromAdapter(
        hasUserConsent: Boolean?,
        consentString: String?,
    ) {
        // A reported consent flag or a nonblank string is needed; a call with neither leaves the
        // state untouched.
        val cleaned = consentString.normalizedPrivacyValue()
        if (hasUserConsent == null && cleaned == null) return
        synchronized(lock) {
            val current = privacySignals
            val nextGdprApplies = when {
                hasUserConsent != null -> true
                else -> current.gdprApplies
            }
            // A new string always wins; refused consent clears the stored string, otherwise it is
            // kept.
            val nextTcf = when {
                cleaned != null -> cleaned
                hasUserConsent == false -> null
                else -> current.tcfConsent
            }
            privacySignals = current.copy(
                gdprApplies = nextGdprApplies,
                tcfConsent = nextTcf,
            )
        }
    }

    fun updateUsPrivacySignal(usPrivacy: String?) {
        synchronized(lock) {
            privacySignals = privacySignals.copy(usPrivacy = usPrivacy.normalizedPrivacyValue())
        }
    }

    fun updateCoppaSignal(isChild: Boolean?) {
        synchronized(lock) {
            privacySignals = privacySignals.copy(coppa = isChild)
        }
    }

    /**
     * Without a context only stored values count, with COPPA defaulting to false.
     */
    internal fun resolvedPrivacySignals(): DaroPrivacySignals = withStoredOverrides(DaroPrivacySignals())

    /**
     * Reads the IAB keys a consent platform writes to default shared preferences; values set
     * through this object still take precedence.
     */
    internal fun resolvedPrivacySignals(context: Context): DaroPrivacySignals {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        // COPPA is not read from preferences here; it comes only from the stored value.
        val readerSignals = sharedPrefs.all.let { prefs ->
            DaroPrivacySignals(
                gdprApplies = prefs["IABTCF_gdprApplies"].asIabBoolean(),
                tcfConsent = (prefs["IABTCF_TCString"] as? String).normalizedPrivacyValue(),
                usPrivacy = (prefs["IABUSPrivacy_String"] as? String).normalizedPrivacyValue(),
            )
        }

        return withStoredOverrides(readerSignals)
    }

    // Stored values win over the given ones; COPPA falls back to false when never set.
    private fun withStoredOverrides(signals: DaroPrivacySignals): DaroPrivacySignals {
        // Read once so all fields come from one consistent snapshot without taking the lock.
        val stored = privacySignals
        return signals.copy(
            gdprApplies = stored.gdprApplies ?: signals.gdprApplies,
            tcfConsent = stored.tcfConsent.normalizedPrivacyValue() ?: signals.tcfConsent,
            usPrivacy = stored.usPrivacy.normalizedPrivacyValue() ?: signals.usPrivacy,
            coppa = stored.coppa ?: false
        )
    }

    /**
     * Keep in step with the version inside USER_AGENT.
     */
    const val VERSION = "26.9.900"
    const val SDK_NAME = "DARO Bid SDK"
    const val USER_AGENT = "DaroSDK/26.9.900"

    private var repository: DaroRemoteRepositoryImpl? = null

    /**
     * Gets the default repository instance.
     * @throws IllegalStateException if SDK is not initialized
     */
    internal fun getDefaultRepository(): DaroRemoteRepository {
        // Every repository user must run after init, or this throws.
        return repository ?: throw IllegalStateException(
            "DaroSdk not initialized. Call DaroSdk.init() first."
        )
    }

    /**
     * Checks if the SDK has been initialized.
     */
    internal fun isInitialized(): Boolean = repository != null

}

/**
 * Accepts the IAB value stored as a boolean, a number or a string; only 0 and 1 (or "0"/"1" after
 * trimming) map to false/true, and anything else yields null.
 */
private fun Any?.asIabBoolean(): Boolean? {
    when (this) {
        is Boolean ->
            return this

        is Number -> {
            val value = this.toDouble()
            return when (value) {
                0.0 -> false
                1.0 -> true
                else -> null
            }
        }

        is String ->
            return when (this.trim()) {
                "0" -> false
                "1" -> true
                else -> null
            }

        else -> return null
    }
}

/**
 * Blank or whitespace-only values become null, so an empty consent string never overrides a stored
 * or reader value.
 */
private fun String?.normalizedPrivacyValue(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
