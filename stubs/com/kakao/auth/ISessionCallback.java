// Stand-in for the Kakao SDK's com.kakao.auth.ISessionCallback (not served): told when a Session opens or fails to.
package com.kakao.auth;

import com.kakao.util.exception.KakaoException;

public interface ISessionCallback {
    void onSessionOpened();

    void onSessionOpenFailed(KakaoException exception);
}
