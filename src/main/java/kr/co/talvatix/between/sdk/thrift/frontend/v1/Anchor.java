/*
 * Declares an empty abstract class with no members or constructors.
 */
package kr.co.talvatix.between.sdk.thrift.frontend.v1;

public abstract class Anchor {

}
