package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class BroadcastManager {

    public static final String TAG = StringFog.decrypt("", "");

    public static BroadcastManager instance;

    public static final Object LOCK = new Object();

    public final Context appContext;

    public boolean active = true;

    public final HashMap receiverFilters = new HashMap();

    public final HashMap actionReceivers = new HashMap();

    public final ArrayList pendingList = new ArrayList();

    public static BroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new BroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public BroadcastManager(Context appContext) {
        this.appContext = appContext;
        new BroadcastHandler(this, appContext.getMainLooper());
    }

    public final synchronized void enable() {
        this.active = true;
    }

    public final synchronized void disable() {
        this.active = false;
        unregisterAll();
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (this.receiverFilters) {
            ArrayList<IntentFilter> filters = (ArrayList) this.receiverFilters.remove(receiver);
            if (filters == null) return;
            for (int i = 0; i < filters.size(); i++) {
                IntentFilter filter = filters.get(i);
                for (int j = 0; j < filter.countActions(); j++) {
                    String action = filter.getAction(j);
                    ArrayList entries = (ArrayList) this.actionReceivers.get(action);
                    if (entries != null) {
                        if (entries.size() > 0) {
                            if (entries.get(0) == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                        if (entries.size() <= 0) {
                            this.actionReceivers.remove(action);
                        }
                    }
                }
            }
        }
    }

    public final void unregisterAll() {
        synchronized (this.receiverFilters) {
            Iterator receivers = (new HashMap(this.receiverFilters)).keySet().iterator();
            while (receivers.hasNext()) {
                BroadcastReceiver receiver = (BroadcastReceiver) receivers.next();
                this.unregisterReceiver(receiver);
            }
        }

    }
}
