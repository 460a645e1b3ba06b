// Stand-ins for the Kakao SDK's com.kakao.sdk.common.model errors (not served): ClientError with its cause, and
// AuthError with the server's answer.
package com.kakao.sdk.common.model

enum class ClientErrorCause { Cancelled, NotSupported }

class ClientError(val reason: ClientErrorCause, message: String? = reason.name) : RuntimeException(message)

class AuthErrorResponse(val error: String)

class AuthError(val response: AuthErrorResponse?, message: String? = response?.error) : RuntimeException(message)
