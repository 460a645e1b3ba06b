// Stand-in for the Kakao SDK's com.kakao.sdk.user.model.User (not served): the signed-in user's account.
package com.kakao.sdk.user.model

class Account(val email: String?)

class User(val kakaoAccount: Account?)
