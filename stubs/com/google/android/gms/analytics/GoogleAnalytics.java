/*
 * Stand-in for Google Analytics (com.google.android.gms.analytics.GoogleAnalytics): hands out
 * trackers; nothing is sent anywhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Logger logger = new Logger();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    private GoogleAnalytics() {
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * A tracker for the configuration in the given xml resource.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }

    /**
     * The level of Analytics' own log.
     */
    public static final class Logger {

        private int logLevel;

        public void setLogLevel(int level) {
            this.logLevel = level;
        }
    }
}
