// Stand-in for the Kakao SDK's com.kakao.sdk.auth.model.OAuthToken (not served): a login's token.
package com.kakao.sdk.auth.model

class OAuthToken(val accessToken: String)
