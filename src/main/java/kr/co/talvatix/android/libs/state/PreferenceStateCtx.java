package kr.co.talvatix.android.libs.state;

import android.content.Context;
import android.content.SharedPreferences;

import de.greenrobot.event.EventBus;

import kr.co.talvatix.android.libs.cache.CacheScope;
import kr.co.talvatix.android.libs.preferences.SettingsStore;
import kr.co.talvatix.android.libs.store.StateStore;

public class PreferenceStateCtx implements StateCtx, StateContext, CacheScope, StateStore, SettingsStore,
        kr.co.talvatix.android.libs.state.StateStore {

    private final Context context;
    private final EventBus eventBus = new EventBus();

    public PreferenceStateCtx(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public SharedPreferences getPreferences(String statesName) {
        return context.getSharedPreferences(statesName, Context.MODE_PRIVATE);
    }

    @Override
    public void post(Object event) {
        eventBus.post(event);
    }

    @Override
    public void register(Object subscriber) {
        eventBus.register(subscriber);
    }

    @Override
    public void unregister(Object subscriber) {
        eventBus.unregister(subscriber);
    }
}
