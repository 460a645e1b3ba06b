package kr.co.talvatix.android.libs.state;

import android.content.SharedPreferences;

/**
 * Where states live: one SharedPreferences file per states name, and the bus that tells
 * registered subscribers of every change.
 */
public interface StateCtx {

    SharedPreferences getPreferences(String statesName);

    void post(Object event);

    void register(Object subscriber);

    void unregister(Object subscriber);
}
