package droom.daro.mediation.sdk.consent

import android.app.Application
import android.content.Context
import droom.daro.SDKConfig
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.CoppaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.core.network.DaroAdNetwork

/**
 * One ad network SDK the mediation drives: its start-up and the privacy settings passed on to it.
 * A network without its own step keeps the default, which does nothing.
 */
interface NetworkAdapter {
    val network: DaroAdNetwork
    val name: String

    suspend fun initialize(application: Application, config: SDKConfig): Any = NoOpAdapter.INSTANCE

    fun updateGdprConsent(context: Context, status: GdprStatus, consentString: String) {}

    fun updateCcpaConsent(context: Context, status: CcpaStatus, consentString: String) {}

    fun updateCoppaConsent(context: Context, status: CoppaStatus) {}
}
