/*
 * Holds one mutable static NativeLayoutIdProvider field, which stays null until something assigns
 * it.
 */
package droom.daro.mediation.sdk.cache;

public abstract class PlaceholderHolder {
    public static NativeLayoutIdProvider placeholder;
}
