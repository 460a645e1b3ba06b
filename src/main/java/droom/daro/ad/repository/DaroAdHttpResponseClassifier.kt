/*
 * Maps a raw Retrofit response to a DaroAdHttpResponse by status code alone. A 200 is decoded as
 * DaroAdResponse and a 204 becomes NoFill. Every other code becomes Invalid, with a message that
 * may include up to 1000 characters of the response body.
 */
package droom.daro.ad.repository

import droom.daro.ad.network.model.DaroAdResponse

import java.io.IOException

import kotlinx.serialization.json.Json

import okhttp3.ResponseBody

import retrofit2.Response

internal object DaroAdHttpResponseClassifier {

    /**
     * Classify a Retrofit envelope for a Daro ad-response.
     *
     * Status mapping:
     * - 200 -> Success with parsed DaroAdResponse
     * - 204 -> NoFill with no expected body
     * - any other status -> Invalid, without changing retry or waterfall behavior here
     * - body/decode failure -> Invalid in this classification layer
     * - local I/O body read failure -> NetworkFailure
     */
    fun classify(
        response: Response<ResponseBody>,
        json: Json
    ): DaroAdHttpResponse {
        return when (response.code()) {
            200 -> decodeBody(response.body(), json)
            204 -> {
                // Closes anything attached to a 204, so an unread body does not keep holding the
                // underlying connection.
                response.body()?.close()
                response.errorBody()?.close()
                DaroAdHttpResponse.NoFill
            }
            else -> DaroAdHttpResponse.Invalid(describeFailure(response))
        }
    }

    private fun decodeBody(
        body: ResponseBody?,
        json: Json
    ): DaroAdHttpResponse {
        if (body == null) {
            return DaroAdHttpResponse.Invalid("empty 200 body")
        }

        // IOException is caught before the general Exception, so a failed read reports
        // NetworkFailure while malformed or mismatched JSON reports Invalid.
        return try {
            val raw = body.string()
            DaroAdHttpResponse.Success(json.decodeFromString<DaroAdResponse>(raw))
        } catch (e: IOException) {
            DaroAdHttpResponse.NetworkFailure("body read failure: ${e::class.java.simpleName}")
        } catch (e: Exception) {
            DaroAdHttpResponse.Invalid("decode failure: ${e::class.java.simpleName}")
        }
    }

    private fun describeFailure(response: Response<ResponseBody>): String {
        // The error body is tried first, and the plain body is used only when the error body is
        // null. A blank error body therefore skips the fallback and gives the message without body
        // text.
        val bodySnippet = response.errorBody()?.let { readBodySnippet(it) }
            ?: response.body()?.let { readBodySnippet(it) }
        return if (bodySnippet.isNullOrBlank()) {
            "unexpected status ${response.code()}"
        } else {
            "unexpected status ${response.code()}, body=$bodySnippet"
        }
    }

    private fun readBodySnippet(body: ResponseBody): String {
        return try {
            // A 5000-character error page contributes only its first 1000 characters.
            body.string().take(1000)
        } catch (e: IOException) {
            "unreadable body: ${e::class.java.simpleName}"
        } finally {
            body.close()
        }
    }
}
