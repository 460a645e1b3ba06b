/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package droom.daro.mediation.sdk.adunit;

public final class EmptyLoadError {
}
