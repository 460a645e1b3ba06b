/*
 * Connects the core SDK's bridge calls to one lazily built DaroAdapterImpl. Loading the object
 * registers that adapter in DaroCoreSDK.adapters under its mediation type, and both init paths
 * hand it to the core with this module's version string. CCPA and GDPR choices go to the core's
 * propagate functions. COPPA choices are stored in CoppaStatusHolder and pushed to the networks
 * collected from every registered adapter. Mute and user ID settings also reach all registered
 * adapters, not only this one.
 */
package droom.daro.adapter

import android.app.Application
import android.content.Context
import droom.daro.DaroCoreSDK
import droom.daro.SDKConfig
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.CoppaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.mediation.sdk.adapter.AdLoaderFactory
import droom.daro.mediation.sdk.cache.PlaceholderHolder
import droom.daro.mediation.sdk.consent.NetworkCollector
import droom.daro.mediation.sdk.layoutids2.NativeLayoutIdsAlt
import droom.daro.mediation.sdk.coppa.CoppaStatusHolder

internal object DaroBridgeImpl : DaroCoreSDK.Bridge {
    /**
     * ifBlank swaps in "debug" only when the literal is blank, so with the value shown the core
     * receives "2.0.0-rc.7".
     */
    private val version = "2.0.0-rc.7".ifBlank { "debug" }
    /**
     * The init block below reads this property, so the adapter is created as soon as the object
     * itself is first used, not on a later call.
     */
    private val adapter by lazy { DaroAdapterImpl() }

    // Register this adapter with the core SDK under its mediation type.
    init {
        adapter.apply {
            // Keyed by mediation type, so another adapter with the same type would replace this
            // entry.
            DaroCoreSDK.adapters[mediationType] = this
        }
    }

    override fun grantCCPA(context: Context, consentString: String) {
        DaroCoreSDK.propagateCcpa(context, CcpaStatus.OPT_IN, consentString)
    }

    override fun rejectCCPA(context: Context, consentString: String) {
        DaroCoreSDK.propagateCcpa(context, CcpaStatus.OPT_OUT, consentString)
    }

    override fun grantCOPPA(context: Context) {
        // The holder is set before any network is told, so a later reader of CoppaStatusHolder
        // sees the value the networks received.
        CoppaStatus.CHILD.apply {
            CoppaStatusHolder.coppaStatus = this
            NetworkCollector.collectNetworks(DaroCoreSDK.adapters.values).forEach { network ->
                network.updateCoppaConsent(context, this)
            }
        }
    }

    override fun rejectCOPPA(context: Context) {
        CoppaStatus.NOT_CHILD.apply {
            CoppaStatusHolder.coppaStatus = this
            NetworkCollector.collectNetworks(DaroCoreSDK.adapters.values).forEach { network ->
                network.updateCoppaConsent(context, this)
            }
        }
    }

    override fun grantGdpr(context: Context, consentString: String) {
        DaroCoreSDK.propagateGdpr(context, GdprStatus.OPT_IN, consentString)
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        DaroCoreSDK.propagateGdpr(context, GdprStatus.OPT_OUT, consentString)
    }

    override fun init(application: Application, sdkConfig: SDKConfig) {
        // Both init paths set the native layout placeholder before the adapter starts
        // initializing.
        PlaceholderHolder.placeholder = NativeLayoutIdsAlt.INSTANCE
        DaroCoreSDK.initAdapter(adapter, application, version, sdkConfig)
    }

    override suspend fun initAsync(application: Application, sdkConfig: SDKConfig): Boolean {
        PlaceholderHolder.placeholder = NativeLayoutIdsAlt.INSTANCE
        // The core's Boolean result is returned unchanged.
        return DaroCoreSDK.runAdapterInit(adapter, application, version, sdkConfig)
    }

    override fun openDebugger(context: Context) {
        DaroCoreSDK.openDefaultDebugger(context)
    }

    override fun setAppMuted(muted: Boolean) {
        DaroCoreSDK.adapters.values.forEach { adapter: AdLoaderFactory ->
            adapter.setAppMuted(muted)
        }
    }

    override fun setUserId(context: Context, userId: String) {
        DaroCoreSDK.setUserIdForAll(context, userId)
    }

}
