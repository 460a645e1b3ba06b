// Stand-in for sandwich's com.skydoves.sandwich.ApiResponse (1.3.x, not served): a Retrofit answer as Success
// (the body), Failure.Error (an HTTP error status with its body) or Failure.Exception (the call threw).
package com.skydoves.sandwich

import okhttp3.ResponseBody
import retrofit2.Response

class StatusCode(val code: Int) {
    override fun toString() = code.toString()
}

sealed class ApiResponse<out T> {

    class Success<T>(val data: T, val statusCode: StatusCode) : ApiResponse<T>()

    sealed class Failure<T> : ApiResponse<T>() {
        class Error<T>(val statusCode: StatusCode, val errorBody: ResponseBody?) : Failure<T>()

        class Exception<T>(val exception: Throwable) : Failure<T>() {
            val message: String? = exception.message
        }
    }

    companion object {
        @JvmStatic
        fun <T> error(ex: Throwable): Failure.Exception<T> = Failure.Exception(ex)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> of(response: Response<T>): ApiResponse<T> =
            if (response.isSuccessful) Success(response.body() as T, StatusCode(response.code()))
            else Failure.Error(StatusCode(response.code()), response.errorBody())
    }
}
