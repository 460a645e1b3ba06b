package droom.daro.mediation.sdk.consent;

/**
 * Marker interface for adapters.
 */
public interface AdapterMarker {

}
