package droom.daro.ad.util

import droom.daro.ad.DaroSdk
import droom.daro.ad.debug.DaroLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/** Fires tracking URLs (impression, click, billing) of the RTB creatives. */
internal object LinkFireUtil {
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(3, TimeUnit.SECONDS)
        .build()

    /** A failed or refused request is logged and dropped; tracking is never retried. */
    suspend fun fireTrackingUrl(url: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(url).addHeader("User-Agent", DaroSdk.USER_AGENT).build()
            httpClient.newCall(request).execute().use { it.isSuccessful }
        } catch (e: Exception) {
            DaroLogger.error("LinkFireUtil", "fire failed url=$url error=${e.javaClass.simpleName}")
            false
        }
    }
}
