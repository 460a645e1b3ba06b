// Stand-in for Chucker's com.chuckerteam.chucker.api.ChuckerInterceptor (not served): an OkHttp interceptor that
// passes each call on unchanged; this stand-in records nothing.
package com.chuckerteam.chucker.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor(context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
