/*
 * Declares the Retrofit calls for SDK init and analytics upload, wrapping results in `ApiResponse`
 * so failures come back as values.
 */
package droom.daro.core.data.network

import androidx.annotation.Keep
import com.skydoves.sandwich.ApiResponse
import droom.daro.core.data.network.model.AdEventsDto
import droom.daro.core.data.network.model.InitResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

@Keep
interface DaroService {
    /**
     * Each map entry becomes a query parameter.
     */
    @GET("api/v2/sdk/init")
    suspend fun fetch(@QueryMap params: Map<String, String>): ApiResponse<InitResponseDto>

    @POST("api/v2/analytics/events")
    suspend fun sendLogEvents(@Body adEventsDto: AdEventsDto): ApiResponse<Unit>
}
