// Stand-ins for the LINE SDK's com.linecorp.linesdk.auth login API (not served). A sign-in stand-in that reaches no
// network: the login intent names the LINE login screen, which is not here, and a login result is never SUCCESS:
// CANCEL when no result came back, INTERNAL_ERROR otherwise.
package com.linecorp.linesdk.auth

import android.content.Context
import android.content.Intent
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineIdToken
import com.linecorp.linesdk.Scope

class LineAuthenticationParams private constructor(val scopes: List<Scope>) {
    class Builder {
        private var scopes: List<Scope> = emptyList()

        fun scopes(scopes: List<Scope>) = apply { this.scopes = scopes }

        fun build() = LineAuthenticationParams(scopes)
    }
}

class LineLoginResult(
    val responseCode: LineApiResponseCode,
    val lineCredential: LineCredential? = null,
    val lineIdToken: LineIdToken? = null,
    val errorData: LineApiError? = null
)

object LineLoginApi {
    @JvmStatic
    fun getLoginIntent(context: Context, channelId: String, params: LineAuthenticationParams): Intent =
        Intent("com.linecorp.linesdk.auth.LOGIN").putExtra("channelId", channelId)

    @JvmStatic
    fun getLoginResultFromIntent(intent: Intent?): LineLoginResult =
        if (intent == null) LineLoginResult(LineApiResponseCode.CANCEL)
        else LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, errorData = LineApiError("LINE login is not available"))
}
