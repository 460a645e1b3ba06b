/*
 * Turns a DaroAdRequest into a call to the raw requestAd endpoint, using its encoded body, content
 * type and device user agent.
 */
@file:JvmName("DaroAdApiKt")

package droom.daro.ad.network

import com.cynetia.rtbcore.json.JsonValue
import com.cynetia.rtbcore.request.DaroAdRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call

fun DaroAdApi.requestAd(request: DaroAdRequest): Call<ResponseBody> {
    // A missing or non-string device ua sends an empty User-Agent.
    val userAgent = (request.canonicalJson.get("device")?.get("ua") as? JsonValue.JsonString)?.value ?: ""
    return requestAd(
        body = request.transportBody.toRequestBody(request.transportContentType.toMediaType()),
        userAgent = userAgent,
    )
}
