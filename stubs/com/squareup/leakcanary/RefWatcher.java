/*
 * Stand-in for LeakCanary's RefWatcher (com.squareup.leakcanary), a debugging aid: DISABLED watches
 * nothing, as in a release build.
 */
package com.squareup.leakcanary;

public final class RefWatcher {

    public static final RefWatcher DISABLED = new RefWatcher();

    private RefWatcher() {
    }

    public void watch(Object watchedReference) {
    }
}
