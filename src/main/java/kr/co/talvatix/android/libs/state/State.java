package kr.co.talvatix.android.libs.state;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.googlecode.totallylazy.Option;

import java.io.IOException;
import java.lang.reflect.Type;

import kr.co.talvatix.serial.jackson.Jackson;

import io.reactivex.ObservableEmitter;
import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * One value stored under a key of a states file. Plain types are kept as preference values, any
 * other type as its JSON.
 */
public class State<T> implements ManagableState {

    private final String statesName;
    private final String name;
    private final T defaultValue;
    private final Type type;

    public State(String statesName, String name, T defaultValue, Type type) {
        this.statesName = statesName;
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public T get(StateCtx ctx) {
        final SharedPreferences preferences = ctx.getPreferences(statesName);
        if (!preferences.contains(name)) {
            return defaultValue;
        }
        if (type == Boolean.class) {
            return (T) Boolean.valueOf(preferences.getBoolean(name, false));
        } else if (type == Integer.class) {
            return (T) Integer.valueOf(preferences.getInt(name, 0));
        } else if (type == Long.class) {
            return (T) Long.valueOf(preferences.getLong(name, 0L));
        } else if (type == Float.class) {
            return (T) Float.valueOf(preferences.getFloat(name, 0f));
        } else if (type == String.class) {
            return (T) preferences.getString(name, null);
        }
        try {
            return Jackson.fromJson(preferences.getString(name, null), Jackson.getType(type));
        } catch (IOException e) {
            return defaultValue;
        }
    }

    public void put(StateCtx ctx, T value) {
        set(ctx, value);
    }

    public void set(StateCtx ctx, T value) {
        if (value == null) {
            clear(ctx);
            return;
        }
        final SharedPreferences.Editor editor = ctx.getPreferences(statesName).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof String) {
            editor.putString(name, (String) value);
        } else {
            try {
                editor.putString(name, Jackson.toJsonOfType(value, Jackson.getType(type)));
            } catch (JsonProcessingException e) {
                throw new IllegalArgumentException(e);
            }
        }
        editor.commit();
        ctx.post(new StateChangedEvent(this));
    }

    @Override
    public void clear(StateCtx sc) {
        sc.getPreferences(statesName).edit().remove(name).commit();
        sc.post(new StateChangedEvent(this));
    }

    /**
     * Emits the current value, then the value after every change of this state.
     */
    public Observable<T> asObservable(final StateCtx ctx) {
        return Observable.create((Observable.OnSubscribe<T>) subscriber -> {
            final ChangeListener<T> listener = new ChangeListener<>(this, ctx, subscriber);
            ctx.register(listener);
            subscriber.add(Subscriptions.create(() -> ctx.unregister(listener)));
            subscriber.onNext(get(ctx));
        });
    }

    /**
     * asObservable for RxJava 2; values come wrapped in Option, since RxJava 2 takes no nulls.
     */
    public io.reactivex.Observable<Option<T>> asObservable2(final StateCtx ctx) {
        return io.reactivex.Observable.create(emitter -> {
            final ChangeListener2<T> listener = new ChangeListener2<>(this, ctx, emitter);
            ctx.register(listener);
            emitter.setCancellable(() -> ctx.unregister(listener));
            emitter.onNext(Option.option(get(ctx)));
        });
    }

    public static final class ChangeListener2<T> {
        private final State<T> state;
        private final StateCtx ctx;
        private final ObservableEmitter<Option<T>> emitter;

        ChangeListener2(State<T> state, StateCtx ctx, ObservableEmitter<Option<T>> emitter) {
            this.state = state;
            this.ctx = ctx;
            this.emitter = emitter;
        }

        public void onEvent(StateChangedEvent event) {
            if (event.matches(state) && !emitter.isDisposed()) {
                emitter.onNext(Option.option(state.get(ctx)));
            }
        }
    }

    public static final class ChangeListener<T> {
        private final State<T> state;
        private final StateCtx ctx;
        private final rx.Subscriber<? super T> subscriber;

        ChangeListener(State<T> state, StateCtx ctx, rx.Subscriber<? super T> subscriber) {
            this.state = state;
            this.ctx = ctx;
            this.subscriber = subscriber;
        }

        public void onEvent(StateChangedEvent event) {
            if (event.matches(state) && !subscriber.isUnsubscribed()) {
                subscriber.onNext(state.get(ctx));
            }
        }
    }

    public Type getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String statesName() {
        return statesName;
    }
}
