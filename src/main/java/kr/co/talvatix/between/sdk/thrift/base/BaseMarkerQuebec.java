/*
 * Empty abstract class with no members; cannot be instantiated directly.
 */
package kr.co.talvatix.between.sdk.thrift.base;

public abstract class BaseMarkerQuebec {
}
