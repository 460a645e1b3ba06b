package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * Dispatcher and collector of {@link ViewListener} objects.
 * Uses {@link ViewTrackerHub} underneath.
 */
public final class ViewWatchManager {

    static {
        StringFog.decrypt("", "");
    }

    public static ViewWatchManager instance;

    public final ArrayList<ViewListener> pending = new ArrayList<>();

    /** Registered listeners. */
    public final ArrayList<ViewListener> listeners = new ArrayList<>();

    /** Proxy observer passing updates from single view tracker. */
    public final ViewObserver observer = new ViewObserver(this);

    public static synchronized ViewWatchManager getInstance() {
        if (instance == null) {
            instance = new ViewWatchManager();
        }
        return instance;
    }

    /**
     * Start listening for view changes done via the view tracker.
     */
    public final void addListener(ViewListener listener) {
        // Register permanent listener.
        synchronized (this) {
            listeners.add(listener);
        }

        // Register view watchdog.
        ViewTrackerHub hub = ViewTrackerHub.getInstance();
        Dispatcher.post(new RegisterObserverTask(hub, observer));

        // Notify the new listener.
        Dispatcher.post(new NotifyListenerTask(this, listener));
    }

    /**
     * Remove listener from the list of listeners waiting for view changes.
     * @param listener UI view observer to remove.
     */
    public final void removeListener(ViewListener listener) {
        synchronized (this) {
            listeners.remove(listener);

            // Unregister view tracker observer.
            if (listeners.size() == 0) {
                ViewTrackerHub hub = ViewTrackerHub.getInstance();
                Dispatcher.post(new UnregisterObserverTask(hub, observer));
            }
        }
    }
}
