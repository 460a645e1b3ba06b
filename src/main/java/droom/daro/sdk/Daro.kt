/*
 * Daro is a singleton that exposes the SDK's public entry points by implementing
 * DaroCoreSDK.Bridge. Initialization, both blocking and suspending, is handed to DaroBridge.
 * Muting and COPPA updates go out to the adapters registered in DaroCoreSDK.adapters. GDPR, CCPA
 * and user Id updates are handed to DaroCoreSDK. The deprecated grant/reject methods each call
 * setCoppa, setGdpr or setCcpa with a fixed status.
 */
package droom.daro.sdk

import android.app.Application
import android.content.Context

import droom.daro.DaroCoreSDK
import droom.daro.SDKConfig
import droom.daro.adapter.DaroBridgeImpl
import droom.daro.adapter2.DaroBridge
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.CoppaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.core.model.DaroMediationType
import droom.daro.mediation.sdk.consent.NetworkCollector
import droom.daro.mediation.sdk.coppa.CoppaStatusHolder

/**
 * The top-level SDK provider.
 */
object Daro : DaroCoreSDK.Bridge {

    /**
     * Reports this version of the core Daro SDK.
     */
    @JvmField
    val SDK_VERSION: String = "2.0.0-rc.7"

    /**
     * The [DaroBridge] that initialization is delegated to.
     */
    private val bridge = DaroBridge

    /**
     * Referencing DaroBridgeImpl and bridge here makes both objects load when Daro is first
     * accessed; the list itself is not stored.
     */
    init {
        listOf<DaroCoreSDK.Bridge>(DaroBridgeImpl, bridge)
    }

    /**
     * The Bridge version opens the default debugger with no mediation type; the overload further
     * down passes a DaroMediationType through.
     */
    override fun openDebugger(context: Context) {
        DaroCoreSDK.openDefaultDebugger(context)
    }

    override fun init(application: Application, sdkConfig: SDKConfig) {
        bridge.init(application, sdkConfig)
    }

    /**
     * Suspends until DaroBridge finishes and returns its Boolean result unchanged.
     */
    override suspend fun initAsync(application: Application, sdkConfig: SDKConfig): Boolean {
        return bridge.initAsync(application, sdkConfig)
    }

    /**
     * Applies the mute flag to every adapter currently registered; adapters registered later are
     * not updated by this call, and with none registered nothing happens.
     */
    override fun setAppMuted(isMute: Boolean) {
        DaroCoreSDK.adapters.values.forEach {
            it.setAppMuted(isMute)
        }
    }

    /**
     * Short-hand of [setCoppa] that passes [CoppaStatus.CHILD].
     */
    @Deprecated("Use setCoppa(context, CoppaStatus.CHILD) instead.",
        ReplaceWith("setCoppa(context, CoppaStatus.CHILD)",
            "droom.daro.core.consent.CoppaStatus"
        )
    )
    /**
     * Expression body, so the result is setCoppa's Unit; rejectCOPPA below does the same with
     * NOT_CHILD.
     */
    override fun grantCOPPA(context: Context) = setCoppa(context, CoppaStatus.CHILD)

    /**
     * Short-hand of [setCoppa] that passes [CoppaStatus.NOT_CHILD].
     */
    @Deprecated("Use setCoppa(context, CoppaStatus.NOT_CHILD) instead.",
        ReplaceWith("setCoppa(context, CoppaStatus.NOT_CHILD)",
            "droom.daro.core.consent.CoppaStatus"
        )
    )
    override fun rejectCOPPA(context: Context) = setCoppa(context, CoppaStatus.NOT_CHILD)

    /**
     * Short-hand of [setGdpr] that passes [GdprStatus.OPT_IN].
     */
    @Deprecated("Use setGdpr(context, GdprStatus.OPT_IN, consentString) instead.",
        ReplaceWith("setGdpr(context, GdprStatus.OPT_IN, consentString)",
            "droom.daro.core.consent.GdprStatus"
        )
    )
    /**
     * The consent string is forwarded as given, so the GDPR and CCPA shorthands need the caller to
     * supply one.
     */
    override fun grantGdpr(context: Context, consentString: String) {
        setGdpr(context, GdprStatus.OPT_IN, consentString)
    }

    /**
     * Short-hand of [setGdpr] that passes [GdprStatus.OPT_OUT].
     *
     * @param context The context
     * @param consentString The consent string.
     */
    @Deprecated("Use setGdpr(context, GdprStatus.OPT_OUT, consentString) instead.",
        ReplaceWith("setGdpr(context, GdprStatus.OPT_OUT, consentString)",
            "droom.daro.core.consent.GdprStatus"
        )
    )
    override fun rejectGdpr(context: Context, consentString: String) {
        setGdpr(context, GdprStatus.OPT_OUT, consentString)
    }

    /**
     * Short-hand of [setCcpa] that passes [CcpaStatus.OPT_IN].
     */
    @Deprecated("Use setCcpa(context, CcpaStatus.OPT_IN, consentString) instead.",
        ReplaceWith("setCcpa(context, CcpaStatus.OPT_IN, consentString)",
            "droom.daro.core.consent.CcpaStatus"
        )
    )
    override fun grantCCPA(context: Context, consentString: String) {
        setCcpa(context, CcpaStatus.OPT_IN, consentString)
    }

    /**
     * Short-hand of [setCcpa] that passes [CcpaStatus.OPT_OUT].
     */
    @Deprecated("Use setCcpa(context, CcpaStatus.OPT_OUT, consentString) instead.",
        ReplaceWith("setCcpa(context, CcpaStatus.OPT_OUT, consentString)",
            "droom.daro.core.consent.CcpaStatus"
        )
    )
    override fun rejectCCPA(context: Context, consentString: String) {
        setCcpa(context, CcpaStatus.OPT_OUT, consentString)
    }

    /**
     * Sets the user Id through [DaroCoreSDK].
     *
     * @param context The context
     * @param userId The user Id.
     */
    override fun setUserId(context: Context, userId: String) {
        // One call sets the Id across all adapters through DaroCoreSDK.
        DaroCoreSDK.setUserIdForAll(context, userId)
    }

    /**
     * The status is stored in CoppaStatusHolder before any network is told. The holder therefore
     * keeps it even when no adapters are registered. Each network that NetworkCollector gathers
     * from the adapters then receives the same context and status.
     */
    fun setCoppa(context: Context, status: CoppaStatus) {
        CoppaStatusHolder.coppaStatus = status
        NetworkCollector.collectNetworks(DaroCoreSDK.adapters.values).forEach {
            it.updateCoppaConsent(context, status)
        }
    }

    /**
     * For Java callers this generates a setGdpr(context, status) overload whose consent string
     * defaults to "".
     */
    @JvmOverloads
    fun setGdpr(
        context: Context,
        status: GdprStatus,
        consentString: String = "",
    ) {
        DaroCoreSDK.propagateGdpr(context, status, consentString)
    }

    /**
     * Works like setGdpr, but the CCPA status and string go through propagateCcpa.
     */
    @JvmOverloads
    fun setCcpa(
        context: Context,
        status: CcpaStatus,
        consentString: String = "",
    ) {
        DaroCoreSDK.propagateCcpa(context, status, consentString)
    }

    fun openDebugger(context: Context, mediation: DaroMediationType) {
        DaroCoreSDK.openDefaultDebugger(context, mediation)
    }

    /**
     * Exposed as a static field to Java; it is fixed at true.
     */
    @JvmField
    val SUPPORTS_NATIVE_AD_CHOICES_PLACEMENT = true
}
