package droom.daro.mediation.sdk.revenue2;

/**
 * Marker interface.
 */
public interface Marker {

}
