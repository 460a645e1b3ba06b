/*
 * Holds one shared INSTANCE and adds nothing to AdapterMarker.
 */
package droom.daro.mediation.sdk.consent;

/**
 * No-op adapter instance.
 */
public final class NoOpAdapter implements AdapterMarker {

    public static final NoOpAdapter INSTANCE = new NoOpAdapter();

}
