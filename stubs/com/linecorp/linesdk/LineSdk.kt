// Stand-ins for the LINE SDK's com.linecorp.linesdk result types (not served): the response code, scopes, and the
// credential, ID token and error data of a login result.
package com.linecorp.linesdk

enum class LineApiResponseCode { SUCCESS, CANCEL, NETWORK_ERROR, SERVER_ERROR, INTERNAL_ERROR }

class Scope private constructor(val code: String) {
    companion object {
        @JvmField val PROFILE = Scope("profile")
        @JvmField val OPENID_CONNECT = Scope("openid")
        @JvmField val OC_EMAIL = Scope("email")
    }
}

class LineAccessToken(val tokenString: String)

class LineCredential(val accessToken: LineAccessToken)

class LineIdToken(val rawString: String, val email: String?)

class LineApiError(val message: String?)
