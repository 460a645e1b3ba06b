// Stand-ins for sandwich's com.skydoves.sandwich.retry (1.3.x, not served): a retry policy and runAndRetry, which
// runs a call again after the policy's timeout while it fails and the policy says to retry.
package com.skydoves.sandwich.retry

import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.delay

interface RetryPolicy {
    fun shouldRetry(attempt: Int, message: String?): Boolean

    fun retryTimeout(attempt: Int, message: String?): Int
}

suspend fun <T> runAndRetry(
    retryPolicy: RetryPolicy,
    task: suspend (attempt: Int, reason: String?) -> ApiResponse<T>
): ApiResponse<T> {
    var attempt = 1
    var reason: String? = null
    while (true) {
        val response = task(attempt, reason)
        if (response !is ApiResponse.Failure) return response
        reason = when (response) {
            is ApiResponse.Failure.Error -> "status ${response.statusCode.code}"
            is ApiResponse.Failure.Exception -> response.message
        }
        if (!retryPolicy.shouldRetry(attempt, reason)) return response
        delay(retryPolicy.retryTimeout(attempt, reason).toLong())
        attempt++
    }
}
