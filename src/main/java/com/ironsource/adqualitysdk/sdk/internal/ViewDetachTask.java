/*
 * Task that, when dispatched, reports the given view's removal to each watcher in the holder
 * owner's watch manager.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

public final class ViewDetachTask extends Task {

    public final ViewContext holder;
    public final View view;

    public ViewDetachTask(ViewContext holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void dispatch() {
        WatchManager manager = holder.owner.watchManager;
        View target = view;
        // The manager's monitor is held for the whole loop, so each onViewRemoved call runs while
        // that lock is held.
        synchronized (manager) {
            for (ViewWatcher watcher : manager.watchers) {
                watcher.onViewRemoved(target);
            }
        }
    }

}
