/*
 * Declares an empty final class with no fields, methods or state.
 */
package droom.daro.mediation.sdk.model;

public final class SdkPlaceholder {
}
