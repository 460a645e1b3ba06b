// Stand-in for the Kakao SDK's com.kakao.auth.AuthType (not served): how a Session is opened.
package com.kakao.auth;

public enum AuthType {
    KAKAO_TALK
}
