package kr.co.talvatix.android.couple.core;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Objects shared between screens without keeping them alive.
 */
public final class CoupleStatic {

    /**
     * A blurred picture of the screen behind, by the class of the activity that shows it as its
     * background.
     */
    public static final WeakReferenceMap<Bitmap> BLUR_BACK = new WeakReferenceMap<>();

    /**
     * A map whose values may be collected; a collected value reads as null.
     */
    public static class WeakReferenceMap<V> {

        private final Map<Object, WeakReference<V>> map = new HashMap<>();

        public synchronized V get(Object key) {
            WeakReference<V> reference = map.get(key);
            return reference == null ? null : reference.get();
        }

        public synchronized void put(Object key, V value) {
            map.put(key, new WeakReference<>(value));
        }

        public synchronized void remove(Object key) {
            map.remove(key);
        }
    }

    private CoupleStatic() {
    }
}
