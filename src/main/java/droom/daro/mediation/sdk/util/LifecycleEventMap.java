/*
 * Maps Lifecycle.Event ordinals to case numbers, ON_START 1 and ON_STOP 2. Every other event, such
 * as ON_RESUME or ON_DESTROY, reads 0.
 */
package droom.daro.mediation.sdk.util;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    // Ordinal lookup table for switching over Lifecycle.Event.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The array is built once when the class initializes, and being public and mutable, any
        // write to it would change every switch that reads it.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
