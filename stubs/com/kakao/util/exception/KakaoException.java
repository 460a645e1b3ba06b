// Stand-in for the Kakao SDK's com.kakao.util.exception.KakaoException (not served): a failed Kakao call.
package com.kakao.util.exception;

public class KakaoException extends RuntimeException {
    public KakaoException(String message) {
        super(message);
    }
}
