/*
 * Creates engine clients and sets debug logging, and holds the contracts and configuration builder
 * those clients are made from. create initializes the SDK with the Context and then passes the
 * Context and a configured EngineBuilder to EngineImpl. The nested interfaces cover timed tasks,
 * result callbacks, byte codecs and I/O and CPU executor suppliers, which the builder can hold.
 * Every builder setter is ignored while the builder is frozen, so calls made after setFrozen(true)
 * leave the configuration unchanged. The getters keep working in either state.
 */
package com.bytedance.engine;

import android.content.Context;

import com.bytedance.engine.core.EngineImpl;
import com.bytedance.engine.core.SdkInitializer;
import com.bytedance.engine.core.LogController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;

public class Engine {
    public static EngineClient create(Context context, EngineBuilder builder) {
        // Initialization runs before EngineImpl is built, so the engine is constructed only after
        // the SDK has been set up with the same Context.
        SdkInitializer.init(context);
        return new EngineImpl(context, builder);
    }

    public static void setDebug(boolean debug) {
        LogController.setDebug(debug);
    }

    public interface Task {
        long getDurationMillis();

        void setLabel(String l);
    }

    public interface ResultCallback<T extends Record> {
        /**
         * The list holds records of the callback's record type, and isOffline is reported
         * alongside each delivered list.
         */
        void onResult(ArrayList<T> result, boolean isOffline);
    }

    public interface Codec {
        byte[] encode(byte[] data);

        byte[] decode(byte[] data);
    }

    public interface ExecutorProvider {
        ExecutorService getIoExecutor();

        ExecutorService getCpuExecutor();
    }

    public abstract static class EngineBuilder {
        private final String name;
        /**
         * Maps each record class to the factory registered for it; registerFactory fills it
         * together with registeredNames.
         */
        private final HashMap<Class<? extends Record>, RecordFactory<? extends Record>> factories = new HashMap();
        /**
         * Holds factory names already accepted. Names are never removed, so a rejected name stays
         * rejected for the builder's lifetime.
         */
        private final HashSet<String> registeredNames = new HashSet();
        private Codec codec;
        private boolean cacheEnabled;
        private boolean offlineEnabled;
        private boolean secure;
        /**
         * Defaults apply unless changed before freezing: a 3000 ms timeout and 2 retries.
         */
        private long timeoutMillis = 3000L;
        private int retryCount = 2;
        private boolean ready = false;
        private ExecutorProvider executors;
        /**
         * While true, each setter, including setReady, returns without storing its argument.
         * setFrozen itself has no guard, so the builder can be unfrozen again.
         */
        private boolean frozen;

        public EngineBuilder(String name) {
            this.name = name;
        }

        /**
         * Subclasses decide what makes a configuration acceptable; nothing in the builder calls
         * this itself.
         */
        public abstract boolean isValid();

        /**
         * Returns the builder's own map rather than a copy.
         */
        public final HashMap<Class<? extends Record>, RecordFactory<? extends Record>> getFactories() {
            return this.factories;
        }

        public final Codec getCodec() {
            return this.codec;
        }

        public ExecutorProvider getExecutors() {
            return this.executors;
        }

        public final EngineBuilder setExecutors(ExecutorProvider provider) {
            if (this.frozen) {
                return this;
            } else {
                this.executors = provider;
                return this;
            }
        }

        public final String getName() {
            return this.name;
        }

        public EngineBuilder setOfflineEnabled(boolean offlineEnabled) {
            if (this.frozen) {
                return this;
            } else {
                this.offlineEnabled = offlineEnabled;
                return this;
            }
        }

        /**
         * Unlike the other setters this returns void, so it cannot be chained.
         */
        public void setReady(boolean ready) {
            if (!this.frozen) {
                this.ready = ready;
            }
        }

        public final void setFrozen(boolean frozen) {
            this.frozen = frozen;
        }

        public final EngineBuilder setCacheEnabled(boolean cacheEnabled) {
            if (this.frozen) {
                return this;
            } else {
                this.cacheEnabled = cacheEnabled;
                return this;
            }
        }

        public final EngineBuilder setCodec(Codec codec) {
            if (this.frozen) {
                return this;
            } else {
                this.codec = codec;
                return this;
            }
        }

        // Registers a factory once per factory name; later ones with the same name are ignored.
        public final EngineBuilder registerFactory(Class<? extends Record> taskType, RecordFactory<? extends Record> factory) {
            // A frozen builder, a null type or a null factory makes the call a no-op that still
            // returns the builder. Because the map is keyed by class, registering class A with a
            // factory named "f1" and then with one named "f2" replaces the first, while both names
            // remain recorded.
            if (!this.frozen && taskType != null && factory != null) {
                String fcName = factory.getName();
                if (!this.registeredNames.contains(fcName)) {
                    this.registeredNames.add(fcName);
                    this.factories.put(taskType, factory);
                }

                return this;
            } else {
                return this;
            }
        }

        public final EngineBuilder setSecure(boolean secure) {
            if (this.frozen) {
                return this;
            } else {
                this.secure = secure;
                return this;
            }
        }

        public EngineBuilder setTimeoutMillis(long timeoutMillis) {
            if (this.frozen) {
                return this;
            } else {
                this.timeoutMillis = timeoutMillis;
                return this;
            }
        }

        public EngineBuilder setRetryCount(int retryCount) {
            if (this.frozen) {
                return this;
            } else {
                this.retryCount = retryCount;
                return this;
            }
        }

        public boolean isReady() {
            return this.ready;
        }

        public final boolean isSecure() {
            return this.secure;
        }

        public boolean isOfflineEnabled() {
            return this.offlineEnabled;
        }

        public long getTimeoutMillis() {
            return this.timeoutMillis;
        }

        public int getRetryCount() {
            return this.retryCount;
        }
    }
}
