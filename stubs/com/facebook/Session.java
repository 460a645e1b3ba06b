// Stand-in for Facebook SDK 3.x com.facebook.Session (gone in the served 4.x SDK). A sign-in stand-in: it never
// opens by itself; an open attempt ends in CLOSED_LOGIN_FAILED, told to the status callbacks.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Sessions here are made with no Context, unlike the library's Session, whose constructor takes
 * one; callbacks in setState run at once on the calling thread.
 */
public class Session {
    private static Session activeSession;

    private final List<StatusCallback> callbacks = new ArrayList<>();
    private SessionState state = SessionState.CREATED;
    private String accessToken;
    private String applicationId;
    private final List<String> permissions = new ArrayList<>();

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public static void setActiveSession(Session session) {
        activeSession = session;
    }

    public boolean isOpened() {
        return state.isOpened();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void addCallback(StatusCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeCallback(StatusCallback callback) {
        callbacks.remove(callback);
    }

    public void closeAndClearTokenInformation() {
        accessToken = null;
        setState(SessionState.CLOSED, null);
    }

    /** An open attempt: there is no Facebook login here, so it fails. */
    public void open() {
        setState(SessionState.CLOSED_LOGIN_FAILED, new FacebookException("Facebook login is not available"));
    }

    private void setState(SessionState newState, Exception exception) {
        state = newState;
        for (StatusCallback callback : new ArrayList<>(callbacks)) callback.call(this, newState, exception);
    }
    public String getApplicationId() {
        return applicationId;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public boolean isClosed() {
        return state.isClosed();
    }

    public void close() {
        setState(SessionState.CLOSED, null);
    }

    /** Opening for publish goes through the same failing login as open(). */
    public void openForPublish(OpenRequest openRequest) {
        open();
    }

    /** No login, so no permission is ever granted. */
    public void requestNewPublishPermissions(NewPermissionsRequest request) {
    }

    /**
     * Always answers false, so a login result is never taken in; the library's Session processes
     * its login activity's result here.
     */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Builder {
        private final Session session = new Session();

        /**
         * The context is ignored, so no application id is read from the app's manifest as the
         * library's builder does; without setApplicationId, getApplicationId() gives null.
         */
        public Builder(Context context) {
        }

        public Builder setApplicationId(String applicationId) {
            session.applicationId = applicationId;
            return this;
        }

        public Session build() {
            return session;
        }
    }

    public static class OpenRequest {
        public OpenRequest(Activity activity) {
        }

        public OpenRequest setLoginBehavior(SessionLoginBehavior loginBehavior) {
            return this;
        }

        /**
         * The permissions are dropped, so getPermissions() stays empty whatever is asked.
         */
        public OpenRequest setPermissions(List<String> permissions) {
            return this;
        }
    }

    public static class NewPermissionsRequest {
        public NewPermissionsRequest(Activity activity, List<String> permissions) {
        }
    }
}
