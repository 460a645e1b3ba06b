// Stand-in for the Kakao SDK's com.kakao.auth.Session (not served). A sign-in stand-in: it holds no token, never
// opens by itself, and an open attempt fails (there is no KakaoTalk here), told to the callbacks.
package com.kakao.auth;

import android.app.Activity;
import android.content.Intent;

import com.kakao.util.exception.KakaoException;

import java.util.ArrayList;
import java.util.List;

public class Session {
    private static final Session currentSession = new Session();

    private final List<ISessionCallback> callbacks = new ArrayList<>();
    private String accessToken;

    public static Session getCurrentSession() {
        return currentSession;
    }

    public void addCallback(ISessionCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeCallback(ISessionCallback callback) {
        callbacks.remove(callback);
    }

    /** Opens from a stored token; there is none, so it does not open. */
    public boolean checkAndImplicitOpen() {
        return accessToken != null;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void close() {
        accessToken = null;
    }

    public void open(AuthType authType, Activity activity) {
        KakaoException failure = new KakaoException("Kakao login is not available");
        for (ISessionCallback callback : new ArrayList<>(callbacks)) callback.onSessionOpenFailed(failure);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
