/*
 * Stand-in for Google Analytics' Tracker: takes hits and sends none (no network in this build).
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void send(Map<String, String> hit) {
    }
}
