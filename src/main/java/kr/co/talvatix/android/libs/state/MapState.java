package kr.co.talvatix.android.libs.state;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kr.co.talvatix.serial.jackson.Jackson;

/**
 * A map from string keys to values of one type; each entry is one preference in its own file.
 */
public class MapState<T> implements ManagableState {

    private final String statesName;
    private final String name;
    private final Class<T> valueType;

    public MapState(String statesName, String name, Class<T> valueType) {
        this.statesName = statesName + "." + name;
        this.name = name;
        this.valueType = valueType;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String statesName() {
        return statesName;
    }

    public T get(StateCtx ctx, String key) {
        final String json = ctx.getPreferences(statesName()).getString(key, null);
        try {
            return json != null ? Jackson.fromJson(json, valueType) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void put(StateCtx ctx, String key, T value) {
        ctx.getPreferences(statesName()).edit().putString(key, toJson(value)).commit();
        ctx.post(new MapStateChangedEvent(this, key));
    }

    public void putAll(StateCtx ctx, Map<String, T> values) {
        final SharedPreferences.Editor editor = ctx.getPreferences(statesName()).edit();
        for (Map.Entry<String, T> entry : values.entrySet()) {
            editor.putString(entry.getKey(), toJson(entry.getValue()));
        }
        editor.commit();
        for (String key : values.keySet()) {
            ctx.post(new MapStateChangedEvent(this, key));
        }
    }

    public void remove(StateCtx ctx, String key) {
        ctx.getPreferences(statesName()).edit().remove(key).commit();
        ctx.post(new MapStateChangedEvent(this, key));
    }

    public Set<String> keys(StateCtx ctx) {
        return new HashSet<>(ctx.getPreferences(statesName()).getAll().keySet());
    }

    @Override
    public void clear(StateCtx sc) {
        sc.getPreferences(statesName()).edit().clear().commit();
    }

    private String toJson(T value) {
        try {
            return Jackson.toJson(value, valueType);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
