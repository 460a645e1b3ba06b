/*
 * Builds the OkHttp client for the SDK's network calls. Each request passes first through the
 * header interceptor, which sets the app key and SDK version headers, and then through the Chucker
 * interceptor. Because of that order, the headers added here appear in what Chucker records.
 */
package droom.daro.mediation.sdk.network

import android.app.Application
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

internal class NetworkConfig(
    private val application: Application,
    private val appKey: String,
    private val sdkVersion: String
) {

    fun createClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(this::headerInterceptor)
            .addInterceptor(ChuckerInterceptor(application)).build()
    }

    // Adds the app key and SDK version headers to every request
    private fun headerInterceptor(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any existing value with the same name instead of adding a second one.
        val authenticatedRequest = request.newBuilder()
            .header("Daro-App-Key", appKey)
            .header("Sdk-Version", sdkVersion)
            .method(request.method, request.body)
            .build()

        return chain.proceed(authenticatedRequest)
    }
}
