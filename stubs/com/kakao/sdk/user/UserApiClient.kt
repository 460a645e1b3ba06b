// Stand-in for the Kakao SDK's com.kakao.sdk.user.UserApiClient (not served). A sign-in stand-in that reaches no
// network: KakaoTalk login is offered only when KakaoTalk is installed, and every login attempt here ends in
// ClientError(NotSupported), so nobody is signed in; with no login, me() has no user.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {

    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage("com.kakao.talk") != null

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        callback(null, ClientError(ClientErrorCause.NotSupported))

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        callback(null, ClientError(ClientErrorCause.NotSupported))

    fun me(callback: (user: User?, error: Throwable?) -> Unit) =
        callback(null, ClientError(ClientErrorCause.NotSupported, "no Kakao login"))

    fun logout(callback: (error: Throwable?) -> Unit) = callback(null)

    fun unlink(callback: (error: Throwable?) -> Unit) = callback(null)

    companion object {
        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
