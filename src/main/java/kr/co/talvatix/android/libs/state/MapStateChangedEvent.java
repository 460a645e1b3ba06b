/*
 * Immutable pairing of a MapState with the key that changed.
 */
package kr.co.talvatix.android.libs.state;

public class MapStateChangedEvent {
    private final MapState<?> state;
    private final String key;

    public MapStateChangedEvent(MapState<?> state, String key) {
        this.state = state;
        this.key = key;
    }
}
