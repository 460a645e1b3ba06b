/*
 * Intercepts HTTP calls and, only in debug mode, logs the request line, content metadata and body,
 * then the status, elapsed time and a peeked response body, all through the debug hooks. Bodies
 * are redacted and split before logging, and failures are logged and rethrown.
 */
package droom.daro.a.bid.marker

import droom.daro.ad.debug.DaroLogger
import droom.daro.ad.debug.DaroRuntimeDebugHooks
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

// Logs HTTP requests and responses through the debug hooks while debug mode is on.
internal object LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Outside debug mode nothing is read or timed.
        if (!DaroLogger.isDebugMode()) return chain.proceed(chain.request())
        val request = chain.request()
        val startNs = System.nanoTime()

        DaroRuntimeDebugHooks.httpDebug("--> ${request.method} ${request.url}")

        request.body?.let { body ->
            val contentType = body.contentType()
            // A contentLength call that throws is shown as unknown rather than failing the call.
            val contentLength = try {
                body.contentLength().toString()
            } catch (e: Exception) {
                "unknown"
            }
            DaroRuntimeDebugHooks.httpDebug("--> content-type=$contentType, content-length=$contentLength")
            val bodyText = readBodyText(body)
            logChunked("--> body", bodyText)
        }

        return try {
            val response = chain.proceed(request)
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
            DaroRuntimeDebugHooks.httpDebug("<-- ${response.code} ${response.message} ${request.url} (${tookMs}ms)")

            // Avoid consuming large bodies; limit peekable size.
            val responseText = response.peekBody(64L * 1024).string()

            // The peek copies at most 65,536 bytes and leaves the response body unconsumed for the
            // caller.
            if (responseText.isNotBlank()) {
                logChunked("<-- body", responseText)
            }

            response
        } catch (t: Exception) {
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
            DaroRuntimeDebugHooks.httpError("<-- HTTP FAILED ${request.url} (${tookMs}ms): ${t.javaClass.simpleName}: ${t.message}")
            // Rethrowing keeps the failure visible to the caller.
            throw t
        }
    }

    private fun readBodyText(body: RequestBody): String {
        return try {
            // Any failure while writing the body becomes a placeholder naming the exception type.
            Buffer().use { buffer ->
                body.writeTo(buffer)
                buffer.readUtf8()
            }
        } catch (e: Exception) {
            "unreadable request body: ${e.javaClass.simpleName}"
        }
    }

    private fun logChunked(label: String, message: String) {
        val redacted = DaroRuntimeDebugHooks.redactHttpMessage(message)
        val maxLen = 3000
        // Redaction runs before splitting, so 7000 characters, for example, log as pieces [0] and
        // [1] of 3000 and [2] of 1000.
        redacted.chunked(maxLen).forEachIndexed { index, chunk ->
            DaroRuntimeDebugHooks.httpDebug("$label[$index] $chunk")
        }
    }
}
