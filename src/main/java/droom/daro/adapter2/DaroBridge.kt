/*
 * Exposes one mediation adapter to DaroCoreSDK as its Bridge. Loading the object registers the
 * adapter under its mediation type. init and initAsync then set the native layout placeholder and
 * start adapter initialization. Consent calls turn grant and reject into opt-in and opt-out
 * statuses. Mute goes to each adapter in the shared DaroCoreSDK.adapters map.
 */
package droom.daro.adapter2

import android.app.Application
import android.content.Context
import droom.daro.DaroCoreSDK
import droom.daro.SDKConfig
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.CoppaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.mediation.sdk.cache.PlaceholderHolder
import droom.daro.mediation.sdk.consent.NetworkCollector
import droom.daro.mediation.sdk.coppa.CoppaStatusHolder
import droom.daro.mediation.sdk.layoutids.NativeLayoutIds

object DaroBridge : DaroCoreSDK.Bridge {
    private val lazyAdapter = lazy { DaroAdapterImpl() }

    init {
        // Reading lazyAdapter.value here creates the adapter as soon as the object loads, so it is
        // in DaroCoreSDK.adapters before any bridge method runs.
        DaroCoreSDK.adapters.put(lazyAdapter.value.mediationType, lazyAdapter.value)
    }

    override fun init(
        application: Application,
        sdkConfig: SDKConfig,
    ) {
        // Both init paths set the placeholder before the adapter starts.
        PlaceholderHolder.placeholder = NativeLayoutIds.INSTANCE
        DaroCoreSDK.initAdapter(lazyAdapter.value, application, VERSION, sdkConfig)
    }

    override suspend fun initAsync(
        application: Application,
        config: SDKConfig,
    ): Boolean {
        PlaceholderHolder.placeholder = NativeLayoutIds.INSTANCE
        // Suspends until adapter initialization finishes and returns its Boolean result; init
        // returns nothing.
        return DaroCoreSDK.runAdapterInit(lazyAdapter.value, application, VERSION, config)
    }

    override fun grantCCPA(context: Context, consentString: String) {
        DaroCoreSDK.propagateCcpa(context, CcpaStatus.OPT_IN, consentString)
    }

    override fun grantCOPPA(context: Context) {
        setCoppaStatus(context, CoppaStatus.CHILD)
    }

    override fun grantGdpr(context: Context, consentString: String) {
        DaroCoreSDK.propagateGdpr(context, GdprStatus.OPT_IN, consentString)
    }

    override fun rejectCCPA(context: Context, consentString: String) {
        DaroCoreSDK.propagateCcpa(context, CcpaStatus.OPT_OUT, consentString)
    }

    override fun rejectCOPPA(context: Context) {
        setCoppaStatus(context, CoppaStatus.NOT_CHILD)
    }

    private fun setCoppaStatus(context: Context, status: CoppaStatus) {
        // 상태를 저장한 뒤 등록된 모든 네트워크 SDK 에 전파한다.
        CoppaStatusHolder.coppaStatus = status
        // Networks are gathered from every registered adapter, not only this one.
        NetworkCollector.collectNetworks(DaroCoreSDK.adapters.values)
            .forEach { it.updateCoppaConsent(context, status) }
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        DaroCoreSDK.propagateGdpr(context, GdprStatus.OPT_OUT, consentString)
    }

    override fun setAppMuted(muted: Boolean) {
        DaroCoreSDK.adapters.values.forEach { it.setAppMuted(muted) }
    }

    override fun setUserId(context: Context, userId: String) {
        DaroCoreSDK.setUserIdForAll(context, userId)
    }

    override fun openDebugger(context: Context) {
        DaroCoreSDK.openDefaultDebugger(context)
    }

    /**
     * Only init and initAsync read this, and they run after the object is set up, so declaring it
     * after the init block is harmless. The literal is not blank, so the value is always that
     * string.
     */
    private val VERSION =
        if ("2.0.0-rc.7".isNotBlank()) "2.0.0-rc.7" else "debug"
}
