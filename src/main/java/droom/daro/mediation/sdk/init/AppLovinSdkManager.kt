/*
 * Initializes the AppLovin SDK for MAX mediation and suspends the calling coroutine until
 * initialization reports back. The SDK key is read from the app manifest meta-data, and test
 * device advertising IDs come from SDKConfig. The continuation goes to SdkInitListener, which
 * decides what the suspended call returns.
 */
package droom.daro.mediation.sdk.init

import android.app.Application
import android.content.pm.PackageManager
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import droom.daro.SDKConfig
import droom.daro.core.network.DaroAdNetwork
import droom.daro.mediation.sdk.consent.NetworkAdapter
import kotlinx.coroutines.suspendCancellableCoroutine

object AppLovinSdkManager :
    NetworkAdapter {

  override val name = "ApplovinManager"

  override val network = DaroAdNetwork.APPLOVIN

  override suspend fun initialize(
      application: Application,
      config: SDKConfig
  ): Any {
    // Nothing in this block resumes the continuation, so the call stays suspended until
    // SdkInitListener resumes it or the caller cancels.
    return suspendCancellableCoroutine<Any> { continuation ->
      val packageName = application.packageName
      val applicationInfo = application.packageManager.getApplicationInfo(
          packageName, PackageManager.GET_META_DATA
      )
      val metaData = applicationInfo.metaData
      // A missing meta-data bundle and a missing APPLOVIN_KEY entry both give an empty key rather
      // than an exception.
      val apiKey = metaData?.getString("APPLOVIN_KEY") ?: ""
      val builder =
          AppLovinSdkInitializationConfiguration.builder(apiKey, application).setMediationProvider("max")
      if (config.testDeviceAdvertisingIds.isNotEmpty()) {
        builder.setTestDeviceAdvertisingIds(config.testDeviceAdvertisingIds)
      }
      val initConfig = builder.build()
      AppLovinSdk.getInstance(application).let {
        it.initialize(initConfig, SdkInitListener(continuation, it, config))
      }
    }
  }
}
