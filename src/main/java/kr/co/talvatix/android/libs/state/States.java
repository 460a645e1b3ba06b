package kr.co.talvatix.android.libs.state;

import kr.co.talvatix.android.libs.state.crypto.CryptoState;

/**
 * Base of the classes that declare states; the factories below make one state each, by the kind
 * of value it keeps.
 */
public class States {

    protected static State<Boolean> d(String statesName, String name, Boolean defaultValue) {
        return new State<>(statesName, name, defaultValue, Boolean.class);
    }

    protected static CryptoState e(String statesName, String name, String defaultValue) {
        return new CryptoState(statesName, name, defaultValue);
    }

    protected static State<Integer> g(String statesName, String name, Integer defaultValue) {
        return new State<>(statesName, name, defaultValue, Integer.class);
    }

    protected static <T> ListState<T> h(String statesName, String name, Class<T> itemType) {
        return new ListState<>(statesName, name, itemType);
    }

    protected static State<Long> i(String statesName, String name, Long defaultValue) {
        return new State<>(statesName, name, defaultValue, Long.class);
    }

    protected static <T> MapState<T> j(String statesName, String name, Class<T> valueType) {
        return new MapState<>(statesName, name, valueType);
    }

    protected static <T> State<T> k(String statesName, String name, T defaultValue, Class<T> type) {
        return new State<>(statesName, name, defaultValue, type);
    }

    protected static State<String> l(String statesName, String name, String defaultValue) {
        return new State<>(statesName, name, defaultValue, String.class);
    }

    protected static State<Integer> newState(String statesName, String name, int defaultValue) {
        return g(statesName, name, defaultValue);
    }

    protected static State<Long> newState(String statesName, String name, long defaultValue) {
        return i(statesName, name, defaultValue);
    }

    /**
     * Removes every state kept in the given states file.
     */
    public static void clear(StateCtx ctx, String statesName) {
        ctx.getPreferences(statesName).edit().clear().commit();
    }
}
