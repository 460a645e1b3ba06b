// Stand-in for Firebase Performance's com.google.firebase.perf.network.FirebasePerfOkHttpClient (not served): runs
// the OkHttp call as given; this stand-in measures and sends nothing.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()

    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
