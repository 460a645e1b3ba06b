/*
 * Reads the DARO_APP_KEY string from the app's manifest meta-data.
 */
package droom.daro.mediation.sdk.common

import android.app.Application
import android.content.pm.PackageManager

fun getAppKey(application: Application): String {
  val appInfo = application.packageManager.getApplicationInfo(
    application.packageName,
    PackageManager.GET_META_DATA
  )
  val bundle = appInfo.metaData
  // Yields an empty string when there is no meta-data or the key is absent.
  return bundle?.getString("DARO_APP_KEY") ?: ""
}
