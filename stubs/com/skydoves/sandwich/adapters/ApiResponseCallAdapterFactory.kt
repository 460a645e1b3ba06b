// Stand-in for sandwich's com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory (1.3.x, not served): lets a
// Retrofit service (suspend) method return ApiResponse<T>; each answer or call failure becomes an ApiResponse.
package com.skydoves.sandwich.adapters

import com.skydoves.sandwich.ApiResponse
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ApiResponseCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val apiResponseType = getParameterUpperBound(0, returnType)
        if (getRawType(apiResponseType) != ApiResponse::class.java || apiResponseType !is ParameterizedType) return null
        return Adapter<Any?>(getParameterUpperBound(0, apiResponseType))
    }

    private class Adapter<T>(private val type: Type) : CallAdapter<T, Call<ApiResponse<T>>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Call<ApiResponse<T>> = ApiResponseCall(call)
    }

    private class ApiResponseCall<T>(private val delegate: Call<T>) : Call<ApiResponse<T>> {
        override fun enqueue(callback: Callback<ApiResponse<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.of(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.error(t)))
                }
            })
        }

        override fun execute(): Response<ApiResponse<T>> =
            Response.success(
                try {
                    ApiResponse.of(delegate.execute())
                } catch (e: Exception) {
                    ApiResponse.error(e)
                }
            )

        override fun clone(): Call<ApiResponse<T>> = ApiResponseCall(delegate.clone())
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        @JvmStatic
        fun create(): ApiResponseCallAdapterFactory = ApiResponseCallAdapterFactory()
    }
}
