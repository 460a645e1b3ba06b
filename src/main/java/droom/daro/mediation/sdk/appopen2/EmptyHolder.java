/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package droom.daro.mediation.sdk.appopen2;

public final class EmptyHolder {
}
