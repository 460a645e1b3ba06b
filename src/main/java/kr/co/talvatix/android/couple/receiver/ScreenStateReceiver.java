/*
 * Holds screen on/off listeners in a static list and forwards each screen broadcast to all of
 * them. One shared receiver is registered with the application context on the first add. Later
 * adds reuse it, and removing listeners never unregisters it.
 */
package kr.co.talvatix.android.couple.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * Tells its listeners when the screen goes on or off. The system sends these broadcasts only to a
 * receiver registered at run time, so the first listener registers it with the application.
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    public enum ScreenOnOffState {
        SCREEN_ON,
        SCREEN_OFF
    }

    public interface ScreenStateListener {
        void onScreenStateChanged(ScreenOnOffState state);
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners during onReceive without
     * ConcurrentModificationException.
     */
    private static final List<ScreenStateListener> listeners = new CopyOnWriteArrayList<>();
    private static ScreenStateReceiver receiver;

    public static void addListener(ScreenStateListener listener) {
        addScreenStateListener(listener);
    }

    public static void setScreenStateListener(ScreenStateListener listener) {
        addScreenStateListener(listener);
    }

    /**
     * Synchronized so two first callers cannot register two receivers. Adding one listener twice
     * makes it hear each event twice.
     */
    public static synchronized void addScreenStateListener(ScreenStateListener listener) {
        if (receiver == null) {
            receiver = new ScreenStateReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            CoupleApplication.getContext().registerReceiver(receiver, filter);
        }
        listeners.add(listener);
    }

    public static void removeScreenStateListener(ScreenStateListener listener) {
        // Removes one occurrence only.
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than screen-off is treated as screen-on.
        ScreenOnOffState state = Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                ? ScreenOnOffState.SCREEN_OFF : ScreenOnOffState.SCREEN_ON;
        for (ScreenStateListener listener : listeners) {
            listener.onScreenStateChanged(state);
        }
    }
}
