/*
 * Empty final class that declares no members, state or behavior.
 */
package droom.daro.mediation.sdk.placeholder;

public final class Placeholder {
}
