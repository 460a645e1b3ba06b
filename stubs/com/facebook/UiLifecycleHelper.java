// Stand-in for Facebook SDK 3.x com.facebook.UiLifecycleHelper (gone in the served 4.x SDK): keeps an active Session
// and hands its state changes to the screen's callback while the screen is resumed.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {
    private final Session.StatusCallback callback;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (Session.getActiveSession() == null) Session.setActiveSession(new Session());
    }

    public void onResume() {
        if (callback != null && Session.getActiveSession() != null) Session.getActiveSession().addCallback(callback);
    }

    public void onPause() {
        if (callback != null && Session.getActiveSession() != null) Session.getActiveSession().removeCallback(callback);
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
