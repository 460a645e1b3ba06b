package droom.daro.ad.bid.util

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import droom.daro.ad.DaroSdk
import droom.daro.ad.util.LinkFireUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

/**
 * Sends a request to the URL and reports whether it returned a successful response.
 * Any failure while sending the request counts as unreachable.
 */
internal object UrlReachableCheck {
    /**
     * Runs the blocking call on the IO dispatcher, so it is safe to call from the main thread.
     */
    suspend fun isReachable(url: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder()
                .url(url)
                .addHeader("User-Agent", DaroSdk.USER_AGENT)
                .build()
            // Only a 2xx response counts as reachable; redirects depend on the shared client's
            // settings.
            FirebasePerfOkHttpClient.execute(LinkFireUtil.httpClient.newCall(request)).use { it.isSuccessful }
        } catch (e: Exception) {
            // Invalid URLs and network errors both land here, so callers cannot tell them apart.
            false
        }
    }
}
