/*
 * Gathers the factories that subclasses call to declare their states, each returning a new State,
 * ListState, MapState or CryptoState bound to a states name and a key name, plus a helper that
 * wipes one whole states file through the context.
 */
package kr.co.talvatix.android.libs.state;

import kr.co.talvatix.android.libs.state.crypto.CryptoState;

/**
 * Base of the classes that declare states; the factories below make one state each, by the kind
 * of value it keeps.
 */
public class States {

    protected static State<Boolean> newBooleanState(String statesName, String name, Boolean defaultValue) {
        return new State<>(statesName, name, defaultValue, Boolean.class);
    }

    protected static CryptoState newCryptoState(String statesName, String name, String defaultValue) {
        return new CryptoState(statesName, name, defaultValue);
    }

    protected static State<Integer> newIntegerState(String statesName, String name, Integer defaultValue) {
        return new State<>(statesName, name, defaultValue, Integer.class);
    }

    /**
     * List and map states take the element type instead of a default value.
     */
    protected static <T> ListState<T> newListState(String statesName, String name, Class<T> itemType) {
        return new ListState<>(statesName, name, itemType);
    }

    protected static State<Long> newLongState(String statesName, String name, Long defaultValue) {
        return new State<>(statesName, name, defaultValue, Long.class);
    }

    protected static <T> MapState<T> newMapState(String statesName, String name, Class<T> valueType) {
        return new MapState<>(statesName, name, valueType);
    }

    protected static <T> State<T> newState(String statesName, String name, T defaultValue, Class<T> type) {
        return new State<>(statesName, name, defaultValue, type);
    }

    protected static State<String> newStringState(String statesName, String name, String defaultValue) {
        return new State<>(statesName, name, defaultValue, String.class);
    }

    /**
     * With three arguments an int literal resolves here rather than to the generic newState, which
     * needs a Class, so newState(s, n, 5) gives a State<Integer>; the long overload below does the
     * same for 5L.
     */
    protected static State<Integer> newState(String statesName, String name, int defaultValue) {
        return newIntegerState(statesName, name, defaultValue);
    }

    protected static State<Long> newState(String statesName, String name, long defaultValue) {
        return newLongState(statesName, name, defaultValue);
    }

    /**
     * Removes every state kept in the given states file.
     */
    public static void clear(StateCtx ctx, String statesName) {
        // commit writes to storage before returning, and its success flag is not checked.
        ctx.getPreferences(statesName).edit().clear().commit();
    }
}
