/*
 * Holds objects through weak references, so being listed does not keep them alive for the garbage
 * collector.
 */
package kr.co.talvatix.android.libs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Objects held weakly: forEach visits those still alive.
 */
public class WeakReferences<T> {

    public interface Visitor<T> {
        void visit(T object);
    }

    private final List<WeakReference<T>> references = new ArrayList<WeakReference<T>>();

    public void add(T object) {
        references.add(new WeakReference<T>(object));
    }

    public void forEach(Visitor<T> visitor) {
        // Loops over a copy of the list, so a visitor that calls add during the visit does not
        // break the loop.
        for (WeakReference<T> reference : new ArrayList<WeakReference<T>>(references)) {
            final T object = reference.get();
            if (object != null) {
                visitor.visit(object);
            }
        }
    }
}
