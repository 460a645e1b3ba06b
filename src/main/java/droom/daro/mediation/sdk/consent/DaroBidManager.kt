package droom.daro.mediation.sdk.consent

import android.app.Application
import android.content.pm.PackageManager

import droom.daro.SDKConfig
import droom.daro.ad.DaroSdk
import droom.daro.core.network.DaroAdNetwork

/**
 * Initializes the Daro SDK core for the DARO_BID network.
 */
internal object DaroBidManager : NetworkAdapter {

    override val network: DaroAdNetwork = DaroAdNetwork.DARO_BID

    override val name = "DaroBidManager"

    override suspend fun initialize(
        application: Application,
        config: SDKConfig
    ): Any {
        // Read app key from AndroidManifest meta-data
        val appInfo = application.packageManager.getApplicationInfo(
            application.packageName,
            PackageManager.GET_META_DATA
        )
        // Meta-data may be absent entirely, giving a null key.
        val appKey = appInfo.metaData?.getString("DARO_APP_KEY")

        if (appKey.isNullOrBlank()) {
            // A missing or blank key reports failure instead of throwing, and the core is not
            // initialized.
            return FailedResult("DARO_APP_KEY not configured")
        }

        // Initialize the Daro SDK core
        DaroSdk.init(appKey)

        return SuccessResult
    }
}
